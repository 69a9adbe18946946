#!/usr/bin/env python3
"""Developer aid: finds the main sources that do not compile yet and writes them as compiler excludes
into pom.xml between the EXCLUDES-BEGIN/END markers. Repeats javac on the rest until it compiles.
Needs scripts/compile-all.sh to have run once (target/cp-main.txt, fresh R in the given out dir)."""
import os, re, subprocess, sys

os.chdir(os.path.join(os.path.dirname(__file__), '..'))
out = sys.argv[1] if len(sys.argv) > 1 else 'target/compile-all'
cp = ':'.join(p for p in open('target/cp-main.txt').read().strip().split(':') if p.endswith('.jar'))
rdir = out + '/r' if os.path.isdir(out + '/r/cn') else 'target/generated-sources/r'
roots = ['src/main/java', 'stubs/sdk']
srcs = []
for root in roots + [rdir]:
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith('.java') and not f.startswith('R$') and not f.endswith('.2.java') \
                    and os.path.join(d, f) != 'src/main/java/cn/talvaZo/com/R.java':
                srcs.append(os.path.join(d, f))
excluded = set()
while True:
    rest = [s for s in srcs if s not in excluded]
    open(out + '/rest.txt', 'w').write('\n'.join(rest) + '\n')
    r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '--release', '17', '-Xmaxerrs', '100000',
                        '-proc:none', '-implicit:none', '-d', out + '/classes2', '-cp', cp + ':target/classes',
                        '@' + out + '/rest.txt'], capture_output=True, text=True)
    bad = set(m.group(1) for m in re.finditer(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    if not bad:
        break
    excluded |= bad
    print('excluding', len(excluded), file=sys.stderr)
rel = []
for s in sorted(excluded):
    for root in roots:
        if s.startswith(root + '/'):
            rel.append(s[len(root) + 1:])
pom = open('pom.xml').read()
block = ''.join('            <exclude>%s</exclude>\n' % p for p in rel)
pom = re.sub(r'(<!-- EXCLUDES-BEGIN[^\n]*\n)(.*?)(\s*<!-- EXCLUDES-END -->)',
             lambda m: m.group(1) + block + m.group(3).lstrip('\n').rjust(0), pom, flags=re.S)
open('pom.xml', 'w').write(pom)
print('excluded %d of %d files' % (len(rel), len(srcs)))
