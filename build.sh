# Packs the app's resources under R.java's ids, builds the app and runs its tests under Robolectric.
set -e
mkdir -p target/res/values
{ echo '<resources>'
  sed -n -e '/ class /{s/.* class \(.*\) {/\1/;h;}' \
    -e '/ = 0x/{G;s/.* int \(.*\) = \(.*\);\n\(.*\)/<public type="\3" name="\1" id="\2"\/>/;/"style"/s/_/./g;p;}' \
    src/main/java/com/elmeto/encyapp/R.java
  echo '</resources>'; } > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/res.ap_
# Robolectric needs androidx.test's monitor classes, which come in an AAR that Maven leaves off the class path.
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -p target/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
mvn test "$@"
