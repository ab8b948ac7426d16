"""Rewrites what aapt 1 can't read in an AAR's resources: <macro> values are inlined, percentage
dimens become fractions, android: attrs lose their format and are declared once a styleable, and
@id/ references in layouts become @+id/."""
import os, re, sys
root = sys.argv[1]
macros = {}
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
for p in files:
    t = open(p, encoding='utf-8').read()
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[m.group(1)] = m.group(2).strip()
for p in files:
    t = open(p, encoding='utf-8').read()
    n = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    n = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), n)
    n = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<fraction name="\1">\2</fraction>', n)
    n = re.sub(r'<attr ([^>]*)format="[^"]*" (name="android:[^"]*")', r'<attr \1\2', n)
    if n != t:
        open(p, 'w', encoding='utf-8').write(n)


def dedupe_styleable(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="(android:[^"]+)"\s*/>', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)


fractions = set()
for p in files:
    fractions.update(re.findall(r'<fraction name="([^"]+)">', open(p, encoding='utf-8').read()))
for p in files:
    t = open(p, encoding='utf-8').read()
    n = re.sub(r'@dimen/([\w.]+)', lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), t)
    n = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe_styleable, n, flags=re.S)
    if os.sep + 'layout' in p:
        n = re.sub(r'"@id/', '"@+id/', n)
    if n != t:
        open(p, 'w', encoding='utf-8').write(n)
