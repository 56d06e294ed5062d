#!/usr/bin/env bash
# Resource step of the build (run by Maven in generate-sources, or alone after one `mvn initialize`):
# unpacks the AARs' classes onto target/classes, rewrites their res for Debian's aapt v1, and runs aapt to make
# R for the app and every library package plus the resource APK that Robolectric loads (test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar $T/generated-sources/r $T/test-classes/com/android/tools
ressrc=() pkgs=()
for aar in $T/aars/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar/$n
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
    if [ -d "$d/res" ]; then
      # aapt2-only constructs that aapt v1 rejects or mis-compiles
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && ressrc+=("$n")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# dependents before their dependencies: the first -S wins on a clash
order=(com.google.android.material me.relex com.journeyapps androidx.appcompat.appcompat- androidx.appcompat androidx.constraintlayout
       androidx.recyclerview androidx.viewpager2 androidx.fragment androidx.activity androidx.coordinatorlayout androidx.transition
       androidx.cardview androidx.drawerlayout androidx.customview androidx.vectordrawable androidx.core androidx.)
S=(-S src/main/res)
for p in "${order[@]}" ""; do
  for n in "${ressrc[@]}"; do
    case " ${S[*]} " in *" $T/aar/$n/res "*) continue;; esac
    [[ $n == "$p"* ]] && S+=(-S "$T/aar/$n/res")
  done
done
cp src/main/AndroidManifest.xml $T/AndroidManifest.xml
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^uk.zenlaro.sellyourbooks$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M $T/AndroidManifest.xml -I $FW "${S[@]}" \
  -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/$T/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=uk.zenlaro.sellyourbooks
PROPS
