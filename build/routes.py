"""Writes ARouter's route tables for the @Route classes of src/main/java, in the form its annotation
processor generates (one group class a path's first segment, the root that lists the groups, and the
index of the services: a routed class that implements one of ARouter's service interfaces).
The processor itself is not run: it would also write the $$ARouter$$Autowired injectors, three of
which are committed. Usage: routes.py OUT_SOURCE_DIR"""
import glob, os, re, sys

out = os.path.join(sys.argv[1], 'com', 'alibaba', 'android', 'arouter', 'routes')
consts = dict(re.findall(r'String (\w+)\s*=\s*"([^"]+)"',
                         open('src/main/java/com/mp/common/constant/RoutePath.java', encoding='utf-8').read()))
groups = {}
providers = []
for f in sorted(glob.glob('src/main/java/**/*.java', recursive=True)):
    text = open(f, encoding='utf-8').read()
    m = re.search(r'@Route\(path\s*=\s*(?:"([^"]+)"|RoutePath\.(\w+))\)\s*public\s+(?:abstract\s+)?class\s+(\w+)', text)
    if not m:
        continue
    path = m.group(1) or consts[m.group(2)]
    pkg = re.search(r'package ([\w.]+);', text).group(1)
    service = re.search(r'class \w+ implements (\w+)', text)
    service = service and re.search(r'import (com\.alibaba\.android\.arouter\.facade\.service\.%s);' % service.group(1), text)
    kind = 'PROVIDER' if service else 'ACTIVITY'
    groups.setdefault(path.split('/')[1], []).append((path, pkg + '.' + m.group(3), kind))
    if service:
        providers.append((service.group(1), path, pkg + '.' + m.group(3)))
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
        for path, cls, kind in routes:
            w.write(f'    atlas.put("{path}", RouteMeta.build(RouteType.{kind}, {cls}.class, '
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
with open(os.path.join(out, 'ARouter$$Providers$$app.java'), 'w', encoding='utf-8') as w:
    w.write(head + 'import com.alibaba.android.arouter.facade.enums.RouteType;\n'
            'import com.alibaba.android.arouter.facade.model.RouteMeta;\n'
            'import com.alibaba.android.arouter.facade.template.IProviderGroup;\nimport java.util.Map;\n\n'
            'public class ARouter$$Providers$$app implements IProviderGroup {\n'
            '  @Override\n  public void loadInto(Map<String, RouteMeta> providers) {\n')
    for service, path, cls in providers:
        w.write(f'    providers.put("{service}", RouteMeta.build(RouteType.PROVIDER, {cls}.class, '
                f'"{path.lower()}", "{path.split("/")[1]}", null, -1, -2147483648));\n')
    w.write('  }\n}\n')
