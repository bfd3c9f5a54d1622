#!/bin/sh
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cp -r src/main/res target
awk 'BEGIN{print"<resources>"}/class/{t=$5}/= 0x/&&t!~/color|style|xml/{sub(";","");if(t=="id")print"<item type=\"id\" name=\""$4"\"/>";print"<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}END{print"</resources>"}' src/main/java/com/sellerex/books3042/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I target/lib/android-all-*.jar -F target/app.ap_
unzip -o -q target/lib/monitor-*.aar classes.jar -d target
unzip -o -q target/classes.jar -d target/test-classes
mvn -q test
