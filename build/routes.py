"""Writes ARouter's route tables for the @Route classes of src/main/java, in the form its annotation
processor generates (one group class a path's first segment, and the root that lists the groups).
The processor itself is not run: it would also write the $$ARouter$$Autowired injectors, three of
which are committed. Usage: routes.py OUT_SOURCE_DIR"""
import glob, os, re, sys

out = os.path.join(sys.argv[1], 'com', 'alibaba', 'android', 'arouter', 'routes')
consts = dict(re.findall(r'String (\w+)\s*=\s*"([^"]+)"',
                         open('src/main/java/com/mp/common/constant/RoutePath.java', encoding='utf-8').read()))
groups = {}
for f in sorted(glob.glob('src/main/java/**/*.java', recursive=True)):
    text = open(f, encoding='utf-8').read()
    m = re.search(r'@Route\(path\s*=\s*(?:"([^"]+)"|RoutePath\.(\w+))\)\s*public\s+(?:abstract\s+)?class\s+(\w+)', text)
    if not m:
        continue
    path = m.group(1) or consts[m.group(2)]
    pkg = re.search(r'package ([\w.]+);', text).group(1)
    groups.setdefault(path.split('/')[1], []).append((path, pkg + '.' + m.group(3)))
os.makedirs(out, exist_ok=True)
head = 'package com.alibaba.android.arouter.routes;\n\n'
for group, routes in groups.items():
    with open(os.path.join(out, f'ARouter$$Group$${group}.java'), 'w', encoding='utf-8') as w:
        w.write(head + 'import com.alibaba.android.arouter.facade.enums.RouteType;\n'
                'import com.alibaba.android.arouter.facade.model.RouteMeta;\n'
                'import com.alibaba.android.arouter.facade.template.IRouteGroup;\n'
                'import java.util.Map;\n\n'
                f'public class ARouter$$Group$${group} implements IRouteGroup {{\n'
                '  @Override\n  public void loadInto(Map<String, RouteMeta> atlas) {\n')
        for path, cls in routes:
            w.write(f'    atlas.put("{path}", RouteMeta.build(RouteType.ACTIVITY, {cls}.class, '
                    f'"{path.lower()}", "{group}", null, -1, -2147483648));\n')
        w.write('  }\n}\n')
with open(os.path.join(out, 'ARouter$$Root$$app.java'), 'w', encoding='utf-8') as w:
    w.write(head + 'import com.alibaba.android.arouter.facade.template.IRouteGroup;\n'
            'import com.alibaba.android.arouter.facade.template.IRouteRoot;\nimport java.util.Map;\n\n'
            'public class ARouter$$Root$$app implements IRouteRoot {\n'
            '  @Override\n  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {\n')
    for group in groups:
        w.write(f'    routes.put("{group}", ARouter$$Group$${group}.class);\n')
    w.write('  }\n}\n')
