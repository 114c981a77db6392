#!/usr/bin/env python3
"""Builds assets/cp0.png.dat, the SDK's packed images that com.jalletra.ur8y.strings.ImageCache reads.

The original art is not to be had: every slot holds a placeholder PNG of one solid colour, padded with
zero bytes after IEND to the slot's length in ImageCache.offsets; the slots that the panels show get the
size and colour in SHAPES, the others a grey square; slots 24 and 25 (read by getNinePatchDrawable) hold
a solid nine-patch (padding left 1, top 2, right 3, bottom 4) compiled with `aapt singleCrunch`. The
whole file is XORed with ByteDecoder's key, as ImageCache reads it through ByteDecoder.xorBytes.

  cd src/main && python3 pack_images.py
"""
import os, re, struct, subprocess, tempfile, zlib

HERE = os.path.dirname(os.path.abspath(__file__))
SRC = os.path.join(HERE, 'java', 'com', 'jalletra', 'ur8y', 'strings')
# slot: (width, height, RGBA) of what the panels show; sizes at 240 dpi, for which ImageCache scales
SHAPES = {
    1: (36, 36, 0x009688FF),   # GalleryPanel's fold icons: folded (teal)
    7: (36, 36, 0xFF9800FF),   # and unfolded (orange)
    15: (40, 40, 0xE53935FF),  # FloatPanel's 27dp show button
    22: (48, 24, 0xCFD8DCFF),  # panel body, scaled to its width by half
    23: (64, 10, 0xFFF9C4FF),  # strip behind the black name
    26: (36, 36, 0x43A047FF),  # badge on small screens
    27: (36, 36, 0xC8E6C9FF),  # badge on large screens, and the chosen tab behind black text
    28: (16, 16, 0xFFF3E0FF),  # menu behind its grey title
    30: (16, 16, 0xB71C1CFF),  # menu button pressed, behind white text
    31: (16, 16, 0x2E7D32FF),  # menu button, behind white text
    32: (36, 36, 0xFFB300FF),  # menu title's icon
    34: (16, 16, 0x37474FFF),  # panel frame
}
OTHER = (16, 16, 0x9E9E9EFF)
NINE_PATCHES = {24: 0x1976D2FF, 25: 0x4A148CFF}  # header button behind white text: enabled, pressed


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


def solid(width, height, rgba):
    return png(width, height, lambda x, y: struct.pack('>I', rgba))


def nine_patch_source(fill, w=8, h=8, left=1, top=2, right=3, bottom=4):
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
        return fill
    return png(w + 2, h + 2, pixel)


def compiled_nine_patch(rgba):
    with tempfile.TemporaryDirectory() as tmp:
        src, out = os.path.join(tmp, 'blank.9.png'), os.path.join(tmp, 'blank.png')
        open(src, 'wb').write(nine_patch_source(struct.pack('>I', rgba)))
        subprocess.run(['aapt', 'singleCrunch', '-i', src, '-o', out], check=True, stdout=subprocess.DEVNULL)
        return open(out, 'rb').read()


def main():
    offsets = read_ints('ImageCache.java', 'offsets')
    key = read_ints('ByteDecoder.java', 'key')
    blob = b''
    for slot in range(1, len(offsets)):
        image = compiled_nine_patch(NINE_PATCHES[slot]) if slot in NINE_PATCHES else solid(*SHAPES.get(slot, OTHER))
        size = offsets[slot] - offsets[slot - 1]
        assert len(image) <= size, slot
        blob += image + b'\0' * (size - len(image))
    assert len(blob) == offsets[-1]
    out = bytes(b ^ (key[i % len(key)] & 0xFF) for i, b in enumerate(blob))
    open(os.path.join(HERE, 'assets', 'cp0.png.dat'), 'wb').write(out)
    print('%d slots, %d bytes' % (len(offsets) - 1, len(out)))


if __name__ == '__main__':
    main()
