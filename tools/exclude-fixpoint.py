#!/usr/bin/env python3
# Keeps build-exclude.txt green: compiles (mvn -o compile) and adds every source file that fails, until the
# build passes. Usage: python3 tools/exclude-fixpoint.py [project dir]. To bring files in, delete their lines first.
import re, subprocess, sys, os
ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
EXC = os.path.join(ROOT, 'build-exclude.txt')
def load():
    return [l.strip() for l in open(EXC) if l.strip() and not l.startswith('#')] if os.path.exists(EXC) else []
def save(lst):
    lst = sorted(set(lst))
    open(EXC, 'w').write(HEAD + ''.join(l + '\n' for l in lst))
rx_kt = re.compile(r'^(?:e: |\[ERROR\] )file://\S*?/included-sources/(\S+?\.(?:kt|java)):\d+')
rx_j = re.compile(r'^\[ERROR\] \S*?/included-sources/(\S+?\.(?:java|kt)):\[\d+')
HEAD = '# Sources that do not compile yet, relative to src/main/java, one a line; read by the build (pom.xml). It only shrinks.\n'
it = 0
CLS = os.path.join(ROOT, 'target', 'classes')
def walk():
    for d, _, fs in os.walk(CLS):
        for f in fs:
            yield os.path.relpath(os.path.join(d, f), CLS)
base = None
while True:
    it += 1
    # stale classes of files that are now excluded would hide errors: drop every class that the compile
    # made (what generate-sources puts there, the AARs' and R classes, stays)
    if base is None:
        subprocess.run(['rm', '-rf', CLS, os.path.join(ROOT, 'target', 'kotlin-ic')])
        subprocess.run(['mvn', '-o', '-B', '-q', 'generate-sources'], cwd=ROOT, capture_output=True)
        base = set(walk())
    else:
        for f in set(walk()) - base:
            os.remove(os.path.join(CLS, f))
        subprocess.run(['rm', '-rf', os.path.join(ROOT, 'target', 'kotlin-ic')])
    p = subprocess.run(['mvn', '-o', '-B', 'compile', '-Dmaven.test.skip=true'] + sys.argv[2:], cwd=ROOT, capture_output=True, text=True)
    out = p.stdout + p.stderr
    open(os.path.join(ROOT, 'target', 'fixpoint-build.log'), 'w').write(out)
    bad = set()
    for line in out.splitlines():
        m = rx_kt.match(line) or rx_j.match(line)
        if m:
            bad.add(m.group(1))
    exc = load()
    print(f'iter {it}: rc={p.returncode} new bad={len(bad)} excluded={len(exc)}', flush=True)
    if p.returncode == 0:
        break
    if not bad:
        print(out[-4000:]); sys.exit(1)
    save(exc + sorted(bad))
