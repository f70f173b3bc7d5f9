#!/usr/bin/env python3
"""Writes src/main/AndroidManifest.xml: the components of components.tsv whose class is in the build."""
import sys, os, re
BASE = os.environ.get('MF_BASE', '/work/main')
ins = set(l.strip() for l in open(sys.argv[1]) if l.strip())   # target/sources-in.txt
def in_build(cls):
    rel = cls.replace('.', '/')
    return any((('src/main/java/' + rel + ext) in ins) for ext in ('.java', '.kt'))
rows = [l.rstrip('\n').split('\t') for l in open('/work/shared/components.tsv')][1:]
# components written since components.tsv was read off the first commit
for cls in ['com.selnelin.fdsh.plate.user2.actvitity.LoginMiddleActivity', 'com.selnelin.fdsh.plate.user.LoginActivity',
            'com.selnelin.fdsh.plate.user2.actvitity.ExchangeDetailsActivity', 'com.selnelin.fdsh.plate.mine.activity.SettingsActivity',
            'com.selnelin.fdsh.wxapi.WXEntryActivity', 'com.selnelin.fdsh.wxapi.WXPayEntryActivity',
            'com.selnelin.fdsh.plate.common.activity.SmsBrowserActivity', 'com.selnelin.fdsh.plate.common.activity.VerifyWXBrowserActivity',
            'com.selnelin.fdsh.plate.common.activity.ShareUtilActivity', 'com.selnelin.fdsh.plate.welfare_center.FuExchangeAreaActivity',
            'com.selnelin.fdsh.plate.check_in.activity.DailyCheckInRuleActivity', 'com.selnelin.fdsh.plate.user2.actvitity.ExchangeDetailsActivity']:
    rows.append(['activity', cls, '', '0', '', ''])
acts, svcs, rcvs, provs = [], [], [], []
SPECIAL_ACT = {
 'com.selnelin.fdsh.plate.common.LauncherActivity': '            <intent-filter>\n                <action android:name="android.intent.action.MAIN" />\n                <category android:name="android.intent.category.LAUNCHER" />\n            </intent-filter>\n',
}
EXPORTED = {'com.selnelin.fdsh.plate.common.LauncherActivity', 'com.selnelin.fdsh.wxapi.WXEntryActivity',
            'com.selnelin.fdsh.wxapi.WXPayEntryActivity', 'com.selnelin.fdsh.push.OpenPushClickActivity', 'com.selnelin.fdsh.douyinapi.DouYinEntryActivity',
            'com.selnelin.fdsh.mtauth.MtAuthEntryActivity'}
for r in rows:
    kind, cls, abstract = r[0].split('(')[0], r[1], r[2]   # receiver(appwidget), service(tile) ...
    if abstract.startswith('abstract') or not (in_build(cls) or cls in SPECIAL_ACT):
        continue
    if kind == 'activity':
        exp = 'true' if cls in EXPORTED else 'false'
        body = SPECIAL_ACT.get(cls)
        mode = ' android:launchMode="singleTask"' if cls.endswith(('LoginMiddleActivity', 'user.LoginActivity')) else ''
        if body:
            acts.append(f'        <activity android:name="{cls}" android:exported="{exp}">\n{body}        </activity>')
        elif mode:
            acts.append(f'        <activity android:name="{cls}" android:exported="{exp}"{mode} />')
        else:
            acts.append(f'        <activity android:name="{cls}" android:exported="{exp}" />')
    elif kind == 'service':
        if cls.endswith('RecognizedScreenTileService'):
            svcs.append(f'        <service android:name="{cls}" android:exported="true"\n            android:permission="android.permission.BIND_QUICK_SETTINGS_TILE">\n            <intent-filter><action android:name="android.service.quicksettings.action.QS_TILE" /></intent-filter>\n        </service>')
        else:
            svcs.append(f'        <service android:name="{cls}" android:exported="false" />')
    elif kind == 'receiver':
        # RedBadCenterReceiver is registered in code; TagAliasReceiver is the same JPush receiver as TagAliasService
        if cls.endswith(('RedBadCenterReceiver', 'TagAliasReceiver')):
            continue
        m = re.match(r'com\.selnelin\.fdsh\.appwidget\.(\w+)$', cls)
        if m:
            xml = {'ChangeLinkWidget': 'app_widget_change_link', 'IncomeAppWidget': 'app_widget_income',
                   'MultiAppWidget': 'app_widget_multi', 'WaimaiAppWidget': 'app_widget_waimai'}[m.group(1)]
            rcvs.append(f'        <receiver android:name="{cls}" android:exported="false">\n            <intent-filter><action android:name="android.appwidget.action.APPWIDGET_UPDATE" /></intent-filter>\n            <meta-data android:name="android.appwidget.provider" android:resource="@xml/{xml}_info" />\n        </receiver>')
        else:
            rcvs.append(f'        <receiver android:name="{cls}" android:exported="false" />')
    elif kind == 'provider':
        auth = {'com.selnelin.fdsh.SDKInitFlagProvider': 'com.selnelin.fdsh.SDKInitFlagProvider',
                'com.selnelin.fqdata.FQDataContentProvider': 'com.selnelin.fdsh.FQDataContentProvider'}.get(cls, cls)
        provs.append(f'        <provider android:name="{cls}" android:authorities="{auth}" android:exported="false" />')
extra = '''        <provider android:name="androidx.core.content.FileProvider" android:authorities="com.selnelin.fdsh.fileprovider"
            android:exported="false" android:grantUriPermissions="true">
            <meta-data android:name="android.support.FILE_PROVIDER_PATHS" android:resource="@xml/file_paths" />
        </provider>
'''
# library manifests are not merged: utilcode's file provider (it also starts the library on the main thread)
extra += '''        <provider android:name="com.blankj.utilcode.util.UtilsFileProvider" android:authorities="com.selnelin.fdsh.utilcode.fileprovider"
            android:exported="false" android:grantUriPermissions="true">
            <meta-data android:name="android.support.FILE_PROVIDER_PATHS" android:resource="@xml/util_code_provider_paths" />
        </provider>
'''
# and WorkManager's start-up provider
extra += '''        <provider android:name="androidx.startup.InitializationProvider" android:authorities="com.selnelin.fdsh.androidx-startup"
            android:exported="false">
            <meta-data android:name="androidx.work.WorkManagerInitializer" android:value="androidx.startup" />
        </provider>
'''
if in_build('com.selnelin.fqdata.service.FloatService'):
    extra += '        <service android:name="com.selnelin.fqdata.service.FloatService" android:exported="false" />\n'
out = f'''<?xml version="1.0" encoding="utf-8"?>
<!-- Written by the build's tools from the components in the build; the application is BasicApp. -->
<manifest xmlns:android="http://schemas.android.com/apk/res/android"
    package="com.selnelin.fdsh">

    <uses-sdk android:minSdkVersion="21" android:targetSdkVersion="34" />

    <uses-permission android:name="android.permission.INTERNET" />
    <uses-permission android:name="android.permission.ACCESS_NETWORK_STATE" />
    <uses-permission android:name="android.permission.SYSTEM_ALERT_WINDOW" />

    <application
        android:name="com.selnelin.fdsh.BasicApp"
        android:icon="@mipmap/ic_launcher"
        android:label="@string/app_name"
        android:theme="@style/AppTheme">

''' + '\n'.join(acts + svcs + rcvs + provs) + ('\n' if acts or svcs or rcvs or provs else '') + extra + '''    </application>
</manifest>
'''
# components written by hand in the manifest (intent-filters, the version): kept as they stand there
prev = open(BASE + '/src/main/AndroidManifest.xml').read()
out = out.replace('package="com.selnelin.fdsh">', re.search(r'package="com.selnelin.fdsh"[^>]*>', prev).group(0))
for cls in ['com.selnelin.fdsh.plate.common.activity.PDDCallbackActivity', 'com.selnelin.fdsh.push.PushReceiver', 'com.selnelin.fdsh.push.TagAliasService',
            'com.selnelin.fdsh.plate.common.OAuthActivity', 'com.selnelin.fdsh.plate.common.UrlSchemeActivity',
            'com.selnelin.fdsh.plate.common.activity.AuthSchemeActivity', 'com.selnelin.fdsh.plate.common.MainActivity',
            'com.selnelin.fqdata.ui.QrCodeVerifyActivity']:
    m = re.search(r'        <(\w+) android:name="' + re.escape(cls) + r'"[^>]*?(?:/>|>.*?</\1>)', prev, re.S)
    if m:
        out = re.sub(r'        <\w+ android:name="' + re.escape(cls) + r'"[^>]*/>', lambda _: m.group(0), out)
open(BASE + '/src/main/AndroidManifest.xml', 'w').write(out)
print(len(acts), 'activities', len(svcs), 'services', len(rcvs), 'receivers', len(provs), 'providers')
