#!/usr/bin/env python3
"""Rewrites a pre-AndroidX library to AndroidX names: in every .class file below DIR (constant-pool
UTF-8 entries: class names and descriptors) and in every res/ XML file below DIR.
Usage: jetify.py DIR"""
import os, re, struct, sys

MAP = [  # old prefix -> new prefix (longest first)
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v7/widget/Toolbar', 'androidx/appcompat/widget/Toolbar'),
    ('android/support/v7/app/', 'androidx/appcompat/app/'),
    ('android/support/annotation/', 'androidx/annotation/'),
]

def rename(s):
    for old, new in MAP:
        s = s.replace(old, new)
    return s

def fix_class(data):
    out, pos = bytearray(data[:10]), 10
    count = struct.unpack('>H', data[8:10])[0]
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = rename(data[pos + 3:pos + 3 + n].decode('utf-8', 'surrogatepass')).encode('utf-8', 'surrogatepass')
            out += bytes([1]) + struct.pack('>H', len(s)) + s
            pos += 3 + n
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3, 17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[pos:pos + size]
            pos += size
            if tag in (5, 6):
                i += 1
        i += 1
    return bytes(out + data[pos:])

for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        p = os.path.join(root, f)
        if f.endswith('.class'):
            d = open(p, 'rb').read()
            if b'android/support/' in d:
                open(p, 'wb').write(fix_class(d))
        elif f.endswith('.xml') and '/res/' in p:
            t = open(p, encoding='utf-8').read()
            if 'android.support.' in t:
                open(p, 'w', encoding='utf-8').write(re.sub(r'android\.support\.[A-Za-z0-9.]+',
                                                            lambda m: rename(m.group(0).replace('.', '/')).replace('/', '.'), t))
