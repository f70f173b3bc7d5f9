#!/usr/bin/env bash
# Compile-check: kc.sh OUTDIR [--cp EXTRA_CP] SRC... (dirs or files; .kt and .java, compiled together)
# against the project's library class path (/work/tools/cp.txt: AAR classes, jars, android-all) and
# the libraries' R classes (/work/tools/r-libs). Errors go to stdout. Does not touch /work/main/target.
set -uo pipefail
OUT=$1; shift; EXTRA=""
if [ "${1:-}" = "--cp" ]; then EXTRA=":$2"; shift 2; fi
rm -rf "$OUT"; mkdir -p "$OUT/classes"
CP="$(cat /work/tools/cp.txt)$EXTRA"
find "$@" /work/tools/r-libs -type f \( -name '*.kt' -o -name '*.java' \) > "$OUT/srcs.txt"
grep '\.java$' "$OUT/srcs.txt" > "$OUT/java.txt"
PARCEL=/root/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/2.2.10/kotlin-parcelize-compiler-2.2.10.jar
if grep -q '\.kt$' "$OUT/srcs.txt"; then
  java -Xmx4g -cp "/root/.m2/repository/org/jetbrains/annotations/13.0/annotations-13.0.jar:/root/.m2/repository/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:/root/.m2/repository/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.10/kotlin-compiler-embeddable-2.2.10.jar:/root/.m2/repository/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.10/kotlin-daemon-embeddable-2.2.10.jar:/root/.m2/repository/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:/root/.m2/repository/org/jetbrains/kotlin/kotlin-script-runtime/2.2.10/kotlin-script-runtime-2.2.10.jar:/root/.m2/repository/org/jetbrains/kotlin/kotlin-stdlib/2.2.10/kotlin-stdlib-2.2.10.jar:/root/.m2/repository/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn     -Xnullability-annotations=@android.annotation:warn -Xplugin=$PARCEL     -cp "$CP" -d "$OUT/classes" @"$OUT/srcs.txt" 2>&1 | grep -v '^warning' || true
fi
if [ -s "$OUT/java.txt" ]; then
  javac -nowarn -Xmaxerrs 100000 --release 17 -encoding UTF-8 -proc:none -cp "$OUT/classes:$CP" -d "$OUT/classes" @"$OUT/java.txt" 2>&1 | grep -v '^Note:' || true
fi
