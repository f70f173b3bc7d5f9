#!/usr/bin/env python3
"""Find the largest set of sources that compiles: drop files with errors, repeat.
usage: fixpoint.py SRC_LIST_IN OUT_EXCLUDED_FILE  (paths relative to /work/main; R from /work/main/target/generated-sources/r)"""
import subprocess, sys, re, os
R = os.environ.get('FP_R', '/work/main/target/generated-sources/r')
KC = open('/work/tools/kc.sh').read()
kcp = re.search(r'java -Xmx4g -cp "([^"]+)"', KC).group(1)
parcel = re.search(r'PARCEL=(\S+)', KC).group(1)
cp = open('/work/tools/cp.txt').read().strip()
srcs = [l.strip() for l in open(sys.argv[1]) if l.strip()]
base = os.environ.get('FP_BASE', '/work/main/')
rfiles = [os.path.join(d, f) for d, _, fs in os.walk(R) for f in fs if f.endswith('.java')]
out_reason = {}
rnd = 0
def errfiles(text, pat):
    files = {}
    for m in re.finditer(pat, text, re.M):
        f = m.group(1); msg = m.group(2).strip()
        files.setdefault(f, msg)
    return files
while True:
    rnd += 1
    cur = [s for s in srcs if s not in out_reason]
    open('/tmp/fp-srcs.txt', 'w').write('\n'.join(base + s for s in cur) + '\n' + '\n'.join(rfiles) + '\n')
    subprocess.run('rm -rf /tmp/fp-out && mkdir -p /tmp/fp-out', shell=True)
    kt = [s for s in cur if s.endswith('.kt')]
    bad = {}
    if kt:
        r = subprocess.run(['java', '-Xmx6g', '-cp', kcp, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect',
                            '-jvm-target', '17', '-nowarn', '-Xnullability-annotations=@android.annotation:warn', '-Xplugin=' + parcel,
                            '-cp', cp, '-d', '/tmp/fp-out', '@/tmp/fp-srcs.txt'], capture_output=True, text=True)
        t = r.stdout + r.stderr
        bad = errfiles(t, r'^(?:e: )?(?:file://)?(?:' + re.escape(base) + r')?((?:src|stubs)/\S+?\.kt):\d+:\d+:? (?:error: )?(.*)$')
        if r.returncode != 0 and not bad:
            print(t[-3000:]); sys.exit(1)
    if not bad:
        java = [base + s for s in cur if s.endswith('.java')] + rfiles
        open('/tmp/fp-java.txt', 'w').write('\n'.join(java) + '\n')
        r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '--release', '17', '-encoding', 'UTF-8', '-proc:none',
                            '-cp', '/tmp/fp-out:' + cp, '-d', '/tmp/fp-out', '@/tmp/fp-java.txt'], capture_output=True, text=True)
        t = r.stdout + r.stderr
        bad = errfiles(t, '^(?:' + re.escape(base) + r')?((?:src|stubs)/\S+?\.java):\d+: error: (.*)$')
        if r.returncode != 0 and not bad:
            print(t[-3000:]); sys.exit(1)
    os.makedirs(os.environ.get('FP_LOG', '/tmp/fp-errors'), exist_ok=True)
    open(os.path.join(os.environ.get('FP_LOG', '/tmp/fp-errors'), f'round{rnd:02d}.txt'), 'w').write(t)
    print(f'round {rnd}: {len(cur)} in, {len(bad)} with errors', flush=True)
    if not bad:
        break
    out_reason.update(bad)
with open(sys.argv[2], 'w') as f:
    for s in sorted(out_reason):
        f.write(f'{s}\t{out_reason[s]}\n')
print('in:', len(srcs) - len(out_reason), 'out:', len(out_reason))
