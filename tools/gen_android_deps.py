#!/usr/bin/env python3
"""Flatten an Android (AAR + JAR) dependency graph into explicit Maven <dependency> entries.

Why: Gradle-published AndroidX POMs often declare AAR dependencies without <type>aar</type>,
so Maven looks for a .jar that does not exist.  This script walks the POM graph itself
(Gradle-like: highest version wins, dependencyManagement entries act as constraints),
asks Maven (the ordinary client) to download POMs/artifacts, and rewrites the block between
  <!-- BEGIN GENERATED ANDROID DEPS -->  and  <!-- END GENERATED ANDROID DEPS -->
in pom.xml with one dependency per artifact, each with a wildcard exclusion.

Usage: tools/gen_android_deps.py roots.txt pom.xml [-Dmaven.repo.local=...]
roots.txt lines:  <scope> <group>:<artifact>:<version>[!]     ('!' = pin, do not upgrade)
                  exclude <group>:<artifact|*>               (left out with all it alone brings in)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

NS = '{http://maven.apache.org/POM/4.0.0}'
MVN_EXTRA = [a for a in sys.argv[3:]]
REPO = None
for a in MVN_EXTRA:
    if a.startswith('-Dmaven.repo.local='):
        REPO = a.split('=', 1)[1]
REPO = REPO or os.path.expanduser('~/.m2/repository')

def vkey(v):
    # simplified Maven ComparableVersion: numbers compare numerically, qualifiers:
    # alpha < beta < milestone < rc < snapshot < '' (release) < sp < other
    order = {'alpha': 1, 'a': 1, 'beta': 2, 'b': 2, 'milestone': 3, 'm': 3, 'rc': 4, 'cr': 4,
             'snapshot': 5, '': 6, 'ga': 6, 'final': 6, 'release': 6, 'sp': 7}
    out = []
    for tok in re.findall(r'\d+|[a-zA-Z]+', v):
        if tok.isdigit():
            out.append((1, int(tok), ''))
        else:
            t = tok.lower()
            out.append((0, order.get(t, 8), t))
    # pad: release (no qualifier) beats qualifiers
    while out and out[-1] == (1, 0, ''):
        out.pop()
    return out + [(0, 6, '')]

def pom_path(g, a, v, ext='pom', cls=None):
    base = os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}')
    return base + (f'-{cls}' if cls else '') + '.' + ext

def run_mvn_fetch(items):
    """items: list of (g,a,v,type).  Returns set of (g,a,v,type) that could not be resolved."""
    if not items:
        return set()
    deps = ''.join(
        f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
        f'<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>'
        f'</exclusion></exclusions></dependency>' for g, a, v, t in items)
    d = tempfile.mkdtemp(prefix='gen-deps-')
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>tmp</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging>'
                f'<dependencies>{deps}</dependencies></project>')
    p = subprocess.run(['mvn', '-B', '-q', '-f', os.path.join(d, 'pom.xml'), *MVN_EXTRA,
                        'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'],
                       capture_output=True, text=True)
    failed = set()
    if p.returncode != 0:
        err = '\n'.join(l for l in (p.stdout + p.stderr).splitlines() if '[ERROR]' in l)
        for m in re.finditer(r'([\w.\-]+):([\w.\-]+):(pom|jar|aar):([\w.\-]+)', err):
            g, a, t, v = m.groups()
            if (g, a, v, t) in items:
                failed.add((g, a, v, t))
        if not failed:
            sys.stderr.write(p.stdout[-3000:] + p.stderr[-3000:])
            raise SystemExit('mvn failed')
        rest = [i for i in items if i not in failed]
        if rest:
            failed |= run_mvn_fetch(rest)
    return failed

_pom_cache = {}
def read_pom(g, a, v):
    key = (g, a, v)
    if key in _pom_cache:
        return _pom_cache[key]
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        run_mvn_fetch([(g, a, v, 'pom')])
    if not os.path.exists(path):
        _pom_cache[key] = None
        return None
    root = ET.parse(path).getroot()
    def t(el, name, default=None):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else default
    props = {}
    parent = root.find(NS + 'parent')
    pinfo = None
    if parent is not None:
        pinfo = read_pom(t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version'))
        if pinfo:
            props.update(pinfo['props'])
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()
    props['project.version'] = v
    props['project.groupId'] = g
    def interp(s):
        for _ in range(5):
            if not s or '${' not in s:
                break
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    mgmt = dict(pinfo['mgmt']) if pinfo else {}
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            dg, da, dv = interp(t(d, 'groupId')), interp(t(d, 'artifactId')), interp(t(d, 'version'))
            if t(d, 'scope') == 'import':
                b = read_pom(dg, da, dv)
                if b:
                    for k, val in b['mgmt'].items():
                        mgmt.setdefault(k, val)
            elif dv:
                mgmt[(dg, da)] = dv
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            scope = t(d, 'scope', 'compile')
            if scope in ('test', 'provided', 'system') or t(d, 'optional') == 'true':
                continue
            dg, da = interp(t(d, 'groupId')), interp(t(d, 'artifactId'))
            dv = interp(t(d, 'version')) or mgmt.get((dg, da))
            if dv is None:
                sys.stderr.write(f'WARN no version for {dg}:{da} in {g}:{a}:{v}\n'); continue
            dv = dv.strip('[]()').split(',')[0].strip()
            deps.append((dg, da, dv, t(d, 'classifier')))
    info = {'packaging': t(root, 'packaging', 'jar'), 'deps': deps, 'mgmt': mgmt, 'props': props,
            'own_mgmt': {k: val for k, val in mgmt.items()}}
    _pom_cache[key] = info
    return info

def main():
    roots_file, pom_file = sys.argv[1], sys.argv[2]
    roots, excluded = [], []
    for line in open(roots_file):
        line = line.split('#')[0].strip()
        if not line:
            continue
        scope, coord = line.split()
        if scope == 'exclude':
            excluded.append(coord.split(':'))
            continue
        pin = coord.endswith('!')
        g, a, v = coord.rstrip('!').split(':')
        roots.append((scope, g, a, v, pin))
    rank = {'provided': 0, 'compile': 1, 'runtime': 1, 'test': 2}   # lower = wider visibility
    best, scope_of, pinned = {}, {}, set()
    for scope, g, a, v, pin in roots:
        best[(g, a)] = v
        scope_of[(g, a)] = scope if scope != 'runtime' else 'compile'
        if pin:
            pinned.add((g, a))
    changed = True
    while changed:        # iterate to a fixed point: versions only go up
        changed = False
        missing = [(g, a, v, 'pom') for (g, a), v in best.items()
                   if (g, a, v) not in _pom_cache and not os.path.exists(pom_path(g, a, v))]
        run_mvn_fetch(missing)          # one Maven run per round, not per POM
        for (g, a), v in list(best.items()):
            info = read_pom(g, a, v)
            if not info:
                continue
            sc = scope_of[(g, a)]
            # constraints (Gradle publishes them as dependencyManagement)
            for (cg, ca), cv in info['mgmt'].items():
                if (cg, ca) in best and (cg, ca) not in pinned and vkey(cv) > vkey(best[(cg, ca)]):
                    best[(cg, ca)] = cv; changed = True
            for dg, da, dv, cls in info['deps']:
                k = (dg, da)
                if any(eg == dg and ea in ('*', da) for eg, ea in excluded):
                    continue
                dsc = 'compile' if sc == 'provided' else sc
                if k not in best:
                    best[k] = dv; scope_of[k] = dsc; changed = True
                else:
                    if k not in pinned and vkey(dv) > vkey(best[k]):
                        best[k] = dv; changed = True
                    if rank[dsc] < rank[scope_of[k]] and scope_of[k] != 'provided':
                        scope_of[k] = dsc; changed = True
    # decide artifact type: POM packaging, verified by actually resolving the file
    want = []
    for (g, a), v in sorted(best.items()):
        pk = read_pom(g, a, v)['packaging'] if read_pom(g, a, v) else 'jar'
        typ = {'aar': 'aar', 'pom': 'pom'}.get(pk, 'jar')
        want.append((g, a, v, typ))
    failed = run_mvn_fetch([w for w in want if w[3] != 'pom'])
    retry = [(g, a, v, 'jar' if t == 'aar' else 'aar') for g, a, v, t in failed]
    failed2 = run_mvn_fetch(retry)
    final = []
    local = {}
    not_served = [f'{g}:{a}:{v}' for (g, a), v in sorted(best.items()) if read_pom(g, a, v) is None]
    for g, a, v, t in want:
        if (g, a, v, t) in failed:
            alt = 'jar' if t == 'aar' else 'aar'
            have = [x for x in (t, alt) if os.path.exists(pom_path(g, a, v, x))]
            t = 'pom' if (g, a, v, alt) in failed2 else alt
            if t == 'pom' and have:
                local[(g, a)] = t = have[0]  # file in the repository, but its POM names a POM that is not served
        final.append((g, a, v, t))
    out = ['    <!-- BEGIN GENERATED ANDROID DEPS (tools/gen_android_deps.py; do not edit by hand) -->']
    for g, a, v, t in final:
        if f'{g}:{a}:{v}' in not_served:
            out.append(f'    <!-- NOT SERVED (no POM in the repository): {g}:{a}:{v} -->')
            continue
        if t == 'pom':
            out.append(f'    <!-- {g}:{a}:{v}: POM only, no .aar/.jar served (Gradle-metadata root or BOM) -->')
            continue
        sc = scope_of[(g, a)]
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   + (f'<type>{t}</type>' if t != 'jar' else '')
                   + (f'<scope>{sc}</scope>' if sc != 'compile' else '')
                   + (f'<scope>system</scope><systemPath>${{user.home}}/.m2/repository/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.{t}</systemPath>'
                      if (g, a) in local else '')
                   + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    out.append('    <!-- END GENERATED ANDROID DEPS -->')
    text = open(pom_file).read()
    new = re.sub(r'[ \t]*<!-- BEGIN GENERATED ANDROID DEPS.*?<!-- END GENERATED ANDROID DEPS -->',
                 lambda m: '\n'.join(out), text, flags=re.S)
    open(pom_file, 'w').write(new)
    n_aar = sum(1 for f in final if f[3] == 'aar'); n_jar = sum(1 for f in final if f[3] == 'jar')
    for x in not_served:
        print('WARNING: not served:', x)
    print(f'{len(final)} modules: {n_aar} aar, {n_jar} jar, {len(final)-n_aar-n_jar} pom-only')

if __name__ == '__main__':
    main()
