#!/usr/bin/env bash
# Gathers the sources that are in the build, unpacks the AARs and makes R with Debian's aapt.
# Args: project dir, target dir, app package, framework-res.apk, list of files still out (or /dev/null).
set -euo pipefail
BASE=$1; OUT=$2; PKG=$3; FW=$4; EXCLUDED=${5:-/dev/null}
AAR=$OUT/aar; AART=$OUT/aar-test; GEN=$OUT/generated-sources/r; APP=$OUT/generated-sources/app
mkdir -p "$OUT/classes" "$OUT/test-classes" "$GEN"

# 1. sources: src/main/java less the files still out, and the stand-ins of stubs/ (the backend is test scope)
rm -rf "$APP"; mkdir -p "$APP"
( cd "$BASE"
  { find src/main/java -type f \( -name '*.java' -o -name '*.kt' \)
    if [ -d stubs ]; then find stubs -type f \( -name '*.java' -o -name '*.kt' \) -not -path 'stubs/backend/*'; fi; } | sort > "$OUT/sources-all.txt"
  grep -v '^#' "$EXCLUDED" | cut -f1 | sed '/^$/d' | sort -u > "$OUT/sources-out.txt" || true
  comm -23 "$OUT/sources-all.txt" "$OUT/sources-out.txt" > "$OUT/sources-in.txt"
  # each file under its package's folder, so that kotlinc finds the Java classes by package
  tar -cf - -T "$OUT/sources-in.txt" --transform 's#^src/main/java/##' --transform 's#^stubs/[^/]*/src/##' | tar -xf - -C "$APP" )
echo "android-prep: $(wc -l < "$OUT/sources-in.txt") source files in the build, $(wc -l < "$OUT/sources-out.txt") listed out"

# 2. AARs: classes on the class path, resources for aapt
unpack() { rm -rf "$2"; mkdir -p "$2"; for f in "$1"/*.aar; do [ -f "$f" ] || continue
  if [ -n "${3:-}" ] && [ -f "$3/$(basename "$f")" ]; then continue; fi
  unzip -qo "$f" -d "$2/$(basename "$f" .aar)"; done; }
unpack "$OUT/aar-files" "$AAR"
unpack "$OUT/aar-test-files" "$AART" "$OUT/aar-files"
# SmartRefreshLayout's AARs still name the old support library: point them at AndroidX
java -cp "$OUT/build-tools/*" "$BASE/build/Jetify.java" "$AAR"/io.github.scwang90.*/classes.jar
explode() { for d in "$1"/*/; do for j in "$d"classes.jar "$d"libs/*.jar; do
  [ -f "$j" ] || continue; unzip -qqo "$j" -d "$2"; done; done; }
explode "$AAR" "$OUT/classes"; rm -f "$OUT/classes/META-INF/MANIFEST.MF" "$OUT/classes/module-info.class"
if [ -d "$AART" ]; then explode "$AART" "$OUT/test-classes"; fi

# 3. R: app res first, then each AAR's res (patched for aapt1)
S=(); IDS=(); PKGS=(); [ -d "$BASE/src/main/res" ] && S+=(-S "$BASE/src/main/res")
for d in "$AAR"/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    S+=(-S "$d/res"); fi
  if [ -f "$d/R.txt" ] && grep -q '^int id ' "$d/R.txt"; then
    mkdir -p "$d/aapt-ids/values"
    { echo '<resources>'; awk '$2=="id"{print "  <item type=\"id\" name=\""$3"\"/>"}' "$d/R.txt"; echo '</resources>'; } > "$d/aapt-ids/values/ids.xml"
    IDS+=(-S "$d/aapt-ids"); fi
  if [ -n "$p" ] && [ -s "$d/R.txt" ]; then PKGS+=("$p"); fi
done
# own R classes besides the app's: the fqdata module, and the R copies that the code names
PKGS+=(com.selnelin.fqdata org.litepal com.alibaba.alibctriver)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" \
  "${S[@]}" "${IDS[@]}" "${ASSETS[@]}" -I "$FW" -J "$GEN" --custom-package "$PKG" \
  --extra-packages "$EXTRA" -F "$OUT/resources.ap_"
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
P
