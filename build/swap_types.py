"""Swaps resource types 0x01 and 0x03 of the app's package after aapt: the committed R classes hold
anim at 0x7f01 and attr at 0x7f03, but aapt 1 always makes attr type 0x01. public.py pinned anim at
0x03 and attr at 0x01; this swaps them in resources.arsc (the chunks' type ids, the names in the type
string pool, every id that points at one of the two types), in each compiled XML file of the apk, and in
the generated R.java (where it also puts back android:lStar). Usage: swap_types.py APK R_JAVA"""
import re, shutil, struct, sys, zipfile

apk, r_java = sys.argv[1], sys.argv[2]


def swap_ids(data, start=0):
    """Every aligned 32-bit value 0x7f01xxxx becomes 0x7f03xxxx and back."""
    b = bytearray(data)
    for i in range(start, len(b) - 3, 4):
        if b[i + 3] == 0x7f and b[i + 2] in (1, 3) and (b[i + 2] == 1 or b[i + 2] == 3):
            b[i + 2] ^= 2
    return b


def fix_arsc(data):
    b = swap_ids(data)
    header_size, = struct.unpack_from('<H', b, 2)
    pos = header_size
    while pos < len(b):
        ctype, chead, csize = struct.unpack_from('<HHI', b, pos)
        if ctype == 0x0200:  # package
            pid, = struct.unpack_from('<I', b, pos + 8)
            type_strings, = struct.unpack_from('<I', b, pos + 8 + 4 + 256)
            if pid == 0x7f:
                pool = pos + type_strings
                pool_header, = struct.unpack_from('<H', b, pool + 2)
                offsets = pool + pool_header
                o1, o3 = struct.unpack_from('<I', b, offsets), struct.unpack_from('<I', b, offsets + 8)
                struct.pack_into('<I', b, offsets, o3[0])
                struct.pack_into('<I', b, offsets + 8, o1[0])
                sub = pos + chead
                while sub < pos + csize:
                    stype, shead, ssize = struct.unpack_from('<HHI', b, sub)
                    if stype in (0x0201, 0x0202) and b[sub + 8] in (1, 3):  # type, typeSpec
                        b[sub + 8] ^= 2
                    sub += ssize
            pos += csize
        else:
            pos += csize
    return b


tmp = apk + '.tmp'
with zipfile.ZipFile(apk) as src, zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as dst:
    for item in src.infolist():
        data = src.read(item)
        if item.filename == 'resources.arsc':
            data = bytes(fix_arsc(data))
            dst.writestr(item.filename, data, compress_type=zipfile.ZIP_STORED)
            continue
        if item.filename.endswith('.xml') and data[:2] == b'\x03\x00':
            data = bytes(swap_ids(data))
        dst.writestr(item, data)
shutil.move(tmp, apk)

text = open(r_java, encoding='utf-8').read()
text = re.sub(r'0x7f0([13])', lambda m: '0x7f0' + ('3' if m.group(1) == '1' else '1'), text)
# android:lStar (API 31) is unknown to aapt's API 29 framework, so fix_res.py dropped it from the
# styleable: put it back at the end of ColorStateListItem, with the framework's id.
m = re.search(r'(public static final int\[\] ColorStateListItem = \{)([^}]*)\}', text)
count = len([v for v in m.group(2).split(',') if v.strip()])
text = text.replace(m.group(0), m.group(1) + m.group(2).rstrip() + ', 0x01010647\n        }')
text = text.replace('public static final int ColorStateListItem_android_alpha = ',
                    'public static final int ColorStateListItem_android_lStar = %d;\n'
                    '        public static final int ColorStateListItem_android_alpha = ' % count)
open(r_java, 'w', encoding='utf-8').write(text)
