#!/usr/bin/env python3
"""Gradle-like resolution of the AndroidX/AAR part of the dependency graph, for Maven.

Why: Maven cannot resolve AndroidX graphs as published: POMs reference AARs without
<type>aar</type> (Maven then asks for a .jar that does not exist), KMP "root" artifacts
(e.g. androidx.compose.ui:ui) are empty stubs that point at the real *-android artifact,
BOMs do not manage aar-typed dependencies, and transitive [x.y.z] ranges point at versions
the registry may not serve.  This script walks the POMs (downloaded with mvn), picks the
highest version of every G:A (as Gradle does), and writes a flat list of <dependency>
elements, each with a *:* exclusion (Maven resolves nothing transitively), AARs with <type>aar</type>.

usage: resolve_aars.py roots.txt pom.xml
roots.txt lines:  G:A:V [test]     or   force G:A:V   (pin a version)
The list is written into pom.xml between <!-- BEGIN generated-aar-deps --> and END markers.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ''))
        else:
            q = p.lower()
            rank = {'alpha': -4, 'beta': -3, 'rc': -2, 'm': -5}.get(re.sub(r'\d+', '', q), -1)
            out.append((0, rank, q))
    # a release (no qualifier) sorts above its pre-releases
    out.append((1, 0, '')) if all(x[0] == 1 for x in out) else None
    return out

def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')

NOT_SERVED = set()

def fetch_poms(coords):
    """Download missing POMs with mvn (8 at a time); remember the ones the registry does not serve."""
    from concurrent.futures import ThreadPoolExecutor
    missing = [c for c in coords if not os.path.exists(pom_path(*c)) and c not in NOT_SERVED]
    def get(c):
        subprocess.run(['mvn', '-B', '-q', '-o' if False else '-B', 'dependency:get', '-Dtransitive=false',
                        f'-Dartifact={c[0]}:{c[1]}:{c[2]}:pom'], capture_output=True, text=True, cwd=tempfile.gettempdir())
        if not os.path.exists(pom_path(*c)): NOT_SERVED.add(c)
    with ThreadPoolExecutor(8) as ex: list(ex.map(get, missing))

def text(e, tag, props):
    x = e.find(NS + tag)
    if x is None or x.text is None: return None
    t = x.text.strip()
    return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), t)

def read_pom(g, a, v):
    root = ET.parse(pom_path(g, a, v)).getroot()
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for p in pe: props[p.tag.replace(NS, '')] = (p.text or '').strip()
    packaging = text(root, 'packaging', props) or 'jar'
    deps = []
    de = root.find(NS + 'dependencies')
    for d in (de if de is not None else []):
        scope = text(d, 'scope', props) or 'compile'
        if scope in ('test', 'provided', 'system') or (text(d, 'optional', props) == 'true'): continue
        dv = text(d, 'version', props)
        if not dv or '${' in dv: continue
        dv = re.sub(r'^[\[(]([^,\])]*).*$', r'\1', dv)
        deps.append((text(d, 'groupId', props), text(d, 'artifactId', props), dv, text(d, 'type', props) or 'jar'))
    return packaging, deps

def main(roots_file, pom_file):
    roots, force, skip, align = [], {}, set(), []
    for line in open(roots_file):
        line = line.split('#')[0].split()
        if not line: continue
        if line[0] == 'force':
            g, a, v = line[1].split(':'); force[(g, a)] = v; continue
        if line[0] == 'skip':
            skip.add(tuple(line[1].split(':'))); continue
        if line[0] == 'align':   # regex over "group:artifact": all matches get one (the highest) version
            align.append(re.compile(line[1])); continue
        g, a, v = line[0].split(':'); roots.append((g, a, v, 'test' if 'test' in line[1:] else 'compile'))
    best = {}      # (g,a) -> version
    scope = {}     # (g,a) -> compile|test
    packaging = {}
    parents = {}   # (g,a) -> set of artifacts that pull it (for KMP root detection)
    frontier = []
    amax = {}      # align regex index -> highest version seen
    def offer(g, a, v, sc):
        k = (g, a)
        if k in skip: return
        v = force.get(k, v)
        for i, rx in enumerate(align):
            if rx.fullmatch(f'{g}:{a}') and k not in force:
                if i not in amax or vkey(v) > vkey(amax[i]):
                    amax[i] = v
                    for o in list(best):   # raise the group's other members too
                        if rx.fullmatch(f'{o[0]}:{o[1]}') and o not in force and best[o] != v:
                            best[o] = v; frontier.append(o)
                v = amax[i]
        changed = False
        if k not in best or vkey(v) > vkey(best[k]): best[k] = v; changed = True
        if scope.get(k) != 'compile' and (sc == 'compile' or k not in scope): scope[k] = sc; changed = True
        if changed: frontier.append(k)
    for g, a, v, sc in roots: offer(g, a, v, sc)
    done = {}
    while frontier:
        batch = list(dict.fromkeys(frontier)); frontier.clear()
        fetch_poms([(g, a, best[(g, a)]) for g, a in batch])
        for k in batch:
            v = best[k]
            if done.get(k) == (v, scope[k]): continue
            if (k[0], k[1], v) in NOT_SERVED: continue   # superseded later, or reported below
            if not os.path.exists(pom_path(k[0], k[1], v)): frontier.append(k); continue  # raised meanwhile
            done[k] = (v, scope[k])
            pk, deps = read_pom(k[0], k[1], v)
            packaging[k] = pk
            for g, a, dv, t in deps: offer(g, a, dv, scope[k])
    bad = [f'{g}:{a}:{best[(g, a)]}' for g, a in best if (g, a, best[(g, a)]) in NOT_SERVED]
    if bad: sys.exit('chosen versions not served (add "force G:A:V" lines):\n  ' + '\n  '.join(bad))
    out = []
    for k in sorted(best):
        g, a = k; v = best[k]; pk = packaging[k]
        excl = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        if pk == 'pom': continue  # dependencies only
        if pk == 'aar':
            if a + '-android' in {x[1] for x in best if x[0] == g}:
                continue  # KMP root stub: its classes are in the -android artifact
            typ = '<type>aar</type>'
        else:
            typ = ''
        sc = '<scope>test</scope>' if scope[k] == 'test' else ''
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}{sc}{excl}</dependency>')
    txt = open(pom_file).read()
    new = re.sub(r'(<!-- BEGIN generated-aar-deps[^>]*-->\n).*?(\s*<!-- END generated-aar-deps -->)',
                 lambda m: m.group(1) + '\n'.join(out) + m.group(2), txt, flags=re.S)
    open(pom_file, 'w').write(new)
    print(f'{len(out)} dependencies written ({sum(1 for k in best if packaging[k]=="aar")} aar nodes seen)')

if __name__ == '__main__':
    main(*sys.argv[1:])
