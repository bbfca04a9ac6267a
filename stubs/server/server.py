#!/usr/bin/env python3
"""Stand-in for the app's server, which can't be had here.

Serves on this machine, at the address of the app's setting server_url
(src/main/res/values/strings.xml):
  /SH_PrivoVex.php   the ad list, ads.json beside this file
  /vanhocviet.zip    the poem data: vanhocviet.db, built at start from schema.sql and sample.sql
Run from the project's root: python3 stubs/server/server.py
"""
import http.server
import io
import os
import re
import sqlite3
import tempfile
import urllib.parse
import zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
STRINGS = os.path.join(HERE, '..', '..', 'src', 'main', 'res', 'values', 'strings.xml')


def read(name):
    with open(os.path.join(HERE, name), 'rb') as f:
        return f.read()


def build_zip():
    with tempfile.TemporaryDirectory() as tmp:
        path = os.path.join(tmp, 'vanhocviet.db')
        db = sqlite3.connect(path)
        db.executescript((read('schema.sql') + read('sample.sql')).decode('utf-8'))
        db.commit()
        db.close()
        out = io.BytesIO()
        with zipfile.ZipFile(out, 'w', zipfile.ZIP_DEFLATED) as z:
            z.write(path, 'vanhocviet.db')
        return out.getvalue()


FILES = {'/SH_PrivoVex.php': read('ads.json'), '/vanhocviet.zip': build_zip()}


class Handler(http.server.BaseHTTPRequestHandler):
    def do_GET(self):
        body = FILES.get(urllib.parse.urlsplit(self.path).path)
        if body is None:
            self.send_error(404)
            return
        self.send_response(200)
        self.send_header('Content-Length', str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, *args):
        pass


if __name__ == '__main__':
    with open(STRINGS, encoding='utf-8') as f:
        url = re.search(r'<string name="server_url">([^<]+)</string>', f.read()).group(1)
    address = urllib.parse.urlsplit(url)
    server = http.server.ThreadingHTTPServer((address.hostname, address.port), Handler)
    print('serving', url, flush=True)
    server.serve_forever()
