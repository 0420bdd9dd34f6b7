#!/usr/bin/env bash
# Android library (AAR) classes and resources for a Maven build without the Android SDK.
#   1. unpacks every AAR listed in target/aars.txt into target/aar/<group path>/<artifact>/<version>/
#   2. extracts each AAR's classes.jar and libs/*.jar into target/classes, which every class path holds
#   3. runs aapt (v1, Debian's Android 10 build) over the app's res/ and every AAR's res/ to write
#      R.java for the app package and for each library package with resources,
#      target/resources.ap_ (the binary resource apk Robolectric loads) and target/R.txt
# Args: <basedir> <build dir> <local maven repo> <app package>
set -euo pipefail
basedir=$1; out=$2; repo=$3; pkg=$4
framework=${AAPT_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # zip file, destination dir
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" || [ $? -eq 1 ]  # 1: warnings only (an empty classes.jar)
  else (cd "$2" && jar xf "$1"); fi
}

# aapt2 (which built the AARs) accepts forms that aapt v1 rejects; rewrite them in the unpacked copy:
#   <id name="x"/>                                   -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:x"/>      -> <attr name="android:x"/>  (a framework attr can't be redefined)
#   "@id/x" outside values/ -> "@+id/x"  (aapt v1 wants an id declared before a reference to it, in file order)
normalize_res() {
  [ -d "$1/res" ] || return 0
  find "$1/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g' 
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
}

classes=$out/classes; gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$classes" "$out/merged-assets"
res_args=(-S "$basedir/src/main/res")
asset_args=()
[ -d "$basedir/src/main/assets" ] && asset_args+=(-A "$basedir/src/main/assets")
declare -A rtxts=()  # library package -> its R.txt files
# Maven's resolution order (dependents before most of their dependencies); with several -S, aapt lets
# the earlier directory win when two define the same resource.
for aar in $(tr ':' '\n' < "$out/aars.txt"); do
  rel=${aar#"$repo"/}
  d=$out/aar/$(dirname "$rel")
  if [ ! -f "$d/.unpacked" ]; then rm -rf "$d"; extract "$aar" "$d"; normalize_res "$d"; touch "$d/.unpacked"; fi
  [ -f "$d/classes.jar" ] && extract "$d/classes.jar" "$classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then asset_args+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    if [ -n "$p" ] && [ "$p" != "$pkg" ]; then rtxts[$p]+=" $d/R.txt"; fi
  fi
done
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, $(( ${#asset_args[@]} / 2 )) asset dirs, ${#rtxts[@]} library packages"
# R.java for the app package (every resource, final ids) + the apk + R.txt with the final ids
cmd=(aapt package -f -m --auto-add-overlay
  -M "$basedir/src/main/AndroidManifest.xml"
  -I "$framework"
  "${res_args[@]}" "${asset_args[@]}"
  -J "$gen" --output-text-symbols "$out"
  -F "$out/resources.ap_")
printf '%q ' "${cmd[@]}" > "$out/aapt-command.txt"
"${cmd[@]}"

# R.java for each library package: only the symbols in that library's R.txt, with the app's final ids
# (aapt --extra-packages would copy the whole app R, some 2 MB, into every package)
for p in "${!rtxts[@]}"; do
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" '
    function field(l,  a, v) { split(l, a, " "); v = l; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
      return "    public static final " a[1] " " a[3] " = " v ";\n" }
    NR == FNR { ids[$2 " " $3] = $0; next }
    { k = $2 " " $3
      if (!(k in ids)) { if (!(k in done)) { done[k] = 1; if (!miss++) first = k } next }
      if (k in done) next
      done[k] = 1
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] field(ids[k]) }
    END { print "package " pkg ";\n\npublic final class R {"
      for (i = 1; i <= n; i++) print "  public static final class " order[i] " {\n" body[order[i]] "  }"
      print "}"
      # symbols of resources that the resolved versions no longer have (the AAR was built against others)
      if (miss) printf "R %s: %d symbols of its R.txt not in the app (e.g. %s)\n", pkg, miss, first > "/dev/stderr" }' "$out/R.txt" ${rtxts[$p]} > "$gen/${p//.//}/R.java"
done
