#!/usr/bin/env bash
# Stage the whole working tree, build that snapshot in /tmp/snap: largest compiling set, manifest, tests.
# On success the index holds the snapshot plus build/excluded.txt and the manifest: commit with `git commit`.
set -euo pipefail
cd /work/main
git add -A
rm -rf /tmp/snap && mkdir -p /tmp/snap && git checkout-index -a --prefix=/tmp/snap/
cd /tmp/snap
mvn -B -q -o generate-sources -Dapp.excluded=/dev/null 2>&1 | grep -v 'libpng' | tail -20
cp target/sources-all.txt /tmp/snap-all.txt
rm -rf /work/tools/errors; FP_LOG=/work/tools/errors FP_BASE=/tmp/snap/ FP_R=/tmp/snap/target/generated-sources/r python3 /work/tools/fixpoint.py /tmp/snap-all.txt /tmp/snap-ex.txt | tail -2
{ printf '# First-commit source files still out of the build: path<TAB>the first error that stops it.\n# `mvn -B compile -Pall` compiles them too. Regenerated as parts come in.\n'
  awk -F'\t' 'NR==FNR {if ($0 !~ /^#/) why[$1]=$2; next} {r=($1 in why) ? "stays out: " why[$1] : $2; if (length(r)>160) r=substr(r,1,160); print $1"\t"r}' build/stay-out.tsv /tmp/snap-ex.txt; } > build/excluded.txt
comm -23 /tmp/snap-all.txt <(cut -f1 /tmp/snap-ex.txt | sort) > /tmp/snap-in.txt
MF_BASE=/tmp/snap python3 /work/tools/manifest.py /tmp/snap-in.txt
mvn -B -o test > /tmp/snap-test.log 2>&1 || { grep -E "ERROR|FAIL" /tmp/snap-test.log | head -30; exit 1; }
grep -E "Tests run:" /tmp/snap-test.log | tail -1
cp build/excluded.txt /work/main/build/excluded.txt
cp src/main/AndroidManifest.xml /work/main/src/main/AndroidManifest.xml
cd /work/main && git add build/excluded.txt src/main/AndroidManifest.xml
rm -rf /work/tools/snap-classes && cp -r /tmp/snap/target/classes /work/tools/snap-classes && cp target/generated-sources/r/com/selnelin/fdsh/R.java /work/tools/R-app.java
echo "snapshot ready: in $(wc -l < /tmp/snap-in.txt), out $(wc -l < /tmp/snap-ex.txt)"
