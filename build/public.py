"""Pins the resource ids that the committed R classes (and the numbers written in code) hold, so
that aapt gives each resource the id the code was compiled with. Writes <out>/values/public.xml
for every pinned resource that one of the resource folders defines, and declares every pinned id.
aapt insists on attr being type 0x01, where the committed classes hold anim: anim is pinned at 0x03
and attr at 0x01, each with its own entry number, and swap_types.py swaps the two types afterwards.
Usage: public.py OUT RES_DIR..."""
import glob, os, re, sys

out, res_dirs = sys.argv[1], sys.argv[2:]
pins = {}
for f in glob.glob('src/main/java/**/R.java', recursive=True):
    cls = None
    for line in open(f, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cls = m.group(1)
        m = re.match(r'\s*public (?:static final|final static) int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and cls != 'styleable':
            value = int(m.group(2), 0)
            if cls in ('anim', 'attr'):
                value ^= 0x00020000
            pins[(cls, m.group(1))] = value
if os.path.exists('build/numeric_ids.txt'):
    for line in open('build/numeric_ids.txt', encoding='utf-8'):
        if line.strip() and not line.startswith('#'):
            value, kind, name = line.split()
            pins[(kind, name)] = int(value, 0)

defined = set()
for res in res_dirs:
    for d in glob.glob(os.path.join(res, '*')):
        kind = os.path.basename(d).split('-')[0]
        for f in glob.glob(os.path.join(d, '*')):
            name = os.path.basename(f).split('.')[0]
            if kind != 'values':
                defined.add((kind, name))
            text = open(f, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            for m in re.finditer(r'<(string|color|dimen|style|bool|integer|array|string-array|attr|'
                                 r'integer-array|plurals|fraction|drawable)\s+name="([^"]+)"', text):
                t = {'string-array': 'array', 'integer-array': 'array'}.get(m.group(1), m.group(1))
                defined.add((t, m.group(2).replace('.', '_')))
            for m in re.finditer(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"|'
                                 r'<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', text):
                t, n = (m.group(1), m.group(2)) if m.group(1) else (m.group(4), m.group(3))
                defined.add((t, n.replace('.', '_')))

styles = {}
for res in res_dirs:
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for m in re.finditer(r'<style\s+name="([^"]+)"', open(f, encoding='utf-8').read()):
            styles[m.group(1).replace('.', '_')] = m.group(1)

os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w', encoding='utf-8') as w:
    w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, name), value in sorted(pins.items(), key=lambda p: p[1]):
        if kind == 'id':
            w.write(f'  <item type="id" name="{name}"/>\n')
        elif (kind, name) not in defined:
            continue
        real = styles.get(name, name) if kind == 'style' else name
        w.write(f'  <public type="{kind}" name="{real}" id="0x{value:08x}"/>\n')
    w.write('</resources>\n')
