#!/usr/bin/env python3
"""Builds assets/cp0.png.dat, the SDK's packed images that com.jalletra.ur8y.strings.ImageCache reads.

The original art is not to be had: every slot holds a blank (transparent) placeholder PNG, padded with
zero bytes after IEND to the slot's length in ImageCache.offsets; slots 24 and 25 (read by
getNinePatchDrawable) hold a blank nine-patch (padding left 1, top 2, right 3, bottom 4) compiled
with `aapt singleCrunch`. The whole file is XORed with ByteDecoder's key, as ImageCache reads it
through ByteDecoder.xorBytes.

  cd src/main && python3 pack_images.py
"""
import os, re, struct, subprocess, tempfile, zlib

HERE = os.path.dirname(os.path.abspath(__file__))
SRC = os.path.join(HERE, 'java', 'com', 'jalletra', 'ur8y', 'strings')
NINE_PATCH_SLOTS = (24, 25)


def read_ints(java_file, field):
    text = open(os.path.join(SRC, java_file), encoding='utf-8').read()
    body = re.search(field + r'\s*=\s*\{([^}]*)\}', text).group(1)
    return [int(v) for v in re.findall(r'-?\d+', body)]


def chunk(kind, data):
    return struct.pack('>I', len(data)) + kind + data + struct.pack('>I', zlib.crc32(kind + data))


def png(width, height, pixel):
    rows = b''.join(b'\0' + b''.join(pixel(x, y) for x in range(width)) for y in range(height))
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', width, height, 8, 6, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(rows, 9)) + chunk(b'IEND', b''))


CLEAR, BLACK = b'\0\0\0\0', b'\0\0\0\xff'


def nine_patch_source(w=8, h=8, left=1, top=2, right=3, bottom=4):
    # 1px border: top and left lines stretch the middle, bottom and right lines leave the given padding
    def pixel(x, y):
        if y == 0:
            return BLACK if 2 <= x <= w - 1 else CLEAR
        if x == 0:
            return BLACK if 2 <= y <= h - 1 else CLEAR
        if y == h + 1:
            return BLACK if 1 + left <= x <= w - right else CLEAR
        if x == w + 1:
            return BLACK if 1 + top <= y <= h - bottom else CLEAR
        return CLEAR
    return png(w + 2, h + 2, pixel)


def compiled_nine_patch():
    with tempfile.TemporaryDirectory() as tmp:
        src, out = os.path.join(tmp, 'blank.9.png'), os.path.join(tmp, 'blank.png')
        open(src, 'wb').write(nine_patch_source())
        subprocess.run(['aapt', 'singleCrunch', '-i', src, '-o', out], check=True, stdout=subprocess.DEVNULL)
        return open(out, 'rb').read()


def main():
    offsets = read_ints('ImageCache.java', 'offsets')
    key = read_ints('ByteDecoder.java', 'key')
    plain, nine = png(16, 16, lambda x, y: CLEAR), compiled_nine_patch()
    blob = b''
    for slot in range(1, len(offsets)):
        image = nine if slot in NINE_PATCH_SLOTS else plain
        size = offsets[slot] - offsets[slot - 1]
        assert len(image) <= size, slot
        blob += image + b'\0' * (size - len(image))
    assert len(blob) == offsets[-1]
    out = bytes(b ^ (key[i % len(key)] & 0xFF) for i, b in enumerate(blob))
    open(os.path.join(HERE, 'assets', 'cp0.png.dat'), 'wb').write(out)
    print('%d slots, %d bytes' % (len(offsets) - 1, len(out)))


if __name__ == '__main__':
    main()
