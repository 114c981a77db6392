/*
 * Plain data record with public fields. It can be filled from a JSONObject, written to a flat
 * separator-joined string and read back from it, and printed as labelled text. readJson() maps
 * JSON keys, decoded at run time, onto fields with per-field defaults. serialize() and parse() use
 * a fixed order of 31 positions that must stay in step. Not every field takes part in every form:
 * note and extra appear only in toString(), index and offset are never read from JSON, and
 * enabled, visible and locked appear in none of these forms.
 */
package com.melmero.lkgr.model;

import java.io.Serializable;

import org.json.JSONObject;

import com.app.assets.AppUtils;
import com.app.assets.DebugLog;
import com.app.assets.XorDecoder;

public class JsonRecord implements JsonModel, Serializable {
    // Field separator of the flat form written by serialize() and read by parse()
    private static final String separator = XorDecoder.decode(RecordSeparator.separatorKey);
    public String name;
    public String description;
    public int version;
    public String url;
    public int priority;
    public String path;
    public String author;
    public String category;
    public int level;
    public String host;
    public String token;
    public String region;
    public String locale;
    public String label;
    public String sourceTag;
    public int count;
    public int status;
    public String mode;
    public int retries = 0;
    /**
     * Matches the value readJson() uses when the key is missing, so the timeout is the same for an
     * empty record and one built from JSON without it.
     */
    public int timeout = 120000;
    public String summary;
    public int width;
    public int height;
    public int depth;
    public int sortOrder;
    public String header;
    public String footer;
    public double ratio;
    public String suffix;
    /**
     * These three flags keep their initial values unless set directly; none of the readers here
     * assign them.
     */
    public boolean enabled = false;
    public boolean visible = false;
    public boolean locked = false;
    public String note;
    public String extra;
    /**
     * Stays -1 until parse() reads position 18; readJson() never sets it.
     */
    public int index = -1;
    public int offset = 0;

    @Override
    public String getTableName() {
        // The table name is decoded on each call rather than stored.
        return XorDecoder.decode(ServiceKeys.tableName);
    }

    @Override
    public void readJson(JSONObject json) {
        // A null object leaves every field unchanged.
        if (json != null)
            try {
                // org.json's isNull() is true for a missing key and for an explicit JSON null, so
                // either gives the default on the left. A value of the wrong type throws and stops
                // at that field: earlier fields keep their new values and later ones stay as they
                // were.
                this.name = json.isNull(XorDecoder.decode(NameKeys.nameKey)) ? null : json.getString(XorDecoder.decode(NameKeys.nameKey));
                this.description = json.isNull(XorDecoder.decode(DescriptionKeys.descriptionKey)) ? null : json.getString(XorDecoder.decode(DescriptionKeys.descriptionKey));
                // Missing numbers here become -1, unlike width, height, depth and sortOrder below,
                // which default to 0.
                this.version = json.isNull(XorDecoder.decode(DescriptionKeys.versionKey)) ? -1 : json.getInt(XorDecoder.decode(DescriptionKeys.versionKey));
                this.url = json.isNull(XorDecoder.decode(DescriptionKeys.urlKey)) ? null : json.getString(XorDecoder.decode(DescriptionKeys.urlKey));
                this.priority = json.isNull(XorDecoder.decode(DescriptionKeys.priorityKey)) ? -1 : json.getInt(XorDecoder.decode(DescriptionKeys.priorityKey));
                this.path = json.isNull(XorDecoder.decode(PathKeys.pathKey)) ? null : json.getString(XorDecoder.decode(PathKeys.pathKey));
                this.author = json.isNull(XorDecoder.decode(PathKeys.authorKey)) ? null : json.getString(XorDecoder.decode(PathKeys.authorKey));
                this.category = json.isNull(XorDecoder.decode(CategoryKeys.categoryKey)) ? null : json.getString(XorDecoder.decode(CategoryKeys.categoryKey));
                this.level = json.isNull(XorDecoder.decode(LevelKeys.levelKey)) ? -1 : json.getInt(XorDecoder.decode(LevelKeys.levelKey));
                this.host = json.isNull(XorDecoder.decode(HostKeys.hostKey)) ? null : json.getString(XorDecoder.decode(HostKeys.hostKey));
                this.token = json.isNull(XorDecoder.decode(HostKeys.tokenKey)) ? null : json.getString(XorDecoder.decode(HostKeys.tokenKey));
                this.region = json.isNull(XorDecoder.decode(HostKeys.regionKey)) ? null : json.getString(XorDecoder.decode(HostKeys.regionKey));
                this.locale = json.isNull(XorDecoder.decode(LocaleKeys.localeKey)) ? null : json.getString(XorDecoder.decode(LocaleKeys.localeKey));
                // label, sourceTag and mode fall back to decoded default strings rather than null.
                this.label = json.isNull(XorDecoder.decode(LocaleKeys.labelKey)) ? XorDecoder.decode(LocaleKeys.labelDefault) : json.getString(XorDecoder.decode(LocaleKeys.labelKey));
                this.sourceTag = json.isNull(XorDecoder.decode(LocaleKeys.sourceTagKey)) ? XorDecoder.decode(LocaleKeys.sourceTagDefault) : json.getString(XorDecoder.decode(LocaleKeys.sourceTagKey));
                this.count = json.isNull(XorDecoder.decode(LocaleKeys.countKey)) ? -1 : json.getInt(XorDecoder.decode(LocaleKeys.countKey));
                this.status = json.isNull(XorDecoder.decode(LocaleKeys.statusKey)) ? -1 : json.getInt(XorDecoder.decode(LocaleKeys.statusKey));
                this.mode = json.isNull(XorDecoder.decode(ModeKeys.modeKey)) ? XorDecoder.decode(ModeKeys.modeDefault) : json.getString(XorDecoder.decode(ModeKeys.modeKey));
                this.retries = json.isNull(XorDecoder.decode(ModeKeys.retriesKey)) ? 0 : json.getInt(XorDecoder.decode(ModeKeys.retriesKey));
                this.timeout = json.isNull(XorDecoder.decode(ModeKeys.timeoutKey)) ? 120000 : json.getInt(XorDecoder.decode(ModeKeys.timeoutKey));
                this.summary = json.isNull(XorDecoder.decode(ModeKeys.summaryKey)) ? null : json.getString(XorDecoder.decode(ModeKeys.summaryKey));
                this.width = json.isNull(XorDecoder.decode(ModeKeys.widthKey)) ? 0 : json.getInt(XorDecoder.decode(ModeKeys.widthKey));
                this.height = json.isNull(XorDecoder.decode(ModeKeys.heightKey)) ? 0 : json.getInt(XorDecoder.decode(ModeKeys.heightKey));
                this.depth = json.isNull(XorDecoder.decode(DepthKeys.depthKey)) ? 0 : json.getInt(XorDecoder.decode(DepthKeys.depthKey));
                this.sortOrder = json.isNull(XorDecoder.decode(SortOrderKeys.sortOrderKey)) ? 0 : json.getInt(XorDecoder.decode(SortOrderKeys.sortOrderKey));
                this.header = json.isNull(XorDecoder.decode(HeaderKeys.headerKey)) ? null : json.getString(XorDecoder.decode(HeaderKeys.headerKey));
                this.footer = json.isNull(XorDecoder.decode(HeaderKeys.footerKey)) ? null : json.getString(XorDecoder.decode(HeaderKeys.footerKey));
                // Read with getDouble(), so an integer JSON value is also accepted and widened,
                // for example 2 becomes 2.0.
                this.ratio = json.isNull(XorDecoder.decode(RatioKeys.ratioKey)) ? 0.0 : json.getDouble(XorDecoder.decode(RatioKeys.ratioKey));
                this.suffix = json.isNull(XorDecoder.decode(SuffixKeys.suffixKey)) ? null : json.getString(XorDecoder.decode(SuffixKeys.suffixKey));
            } catch (Exception e) {
                // Printed whether or not DebugLog is enabled, unlike parse(), which prints only
                // when it is.
                e.printStackTrace();
            }
    }

    public boolean parse(String str) {
        boolean success = false;
        // When splitString gives null, the record is left untouched and parse() returns false.
        String[] split = AppUtils.splitString(str, separator);
        if (split != null) {
            // serialize() writes a null field as the text null
            for (int i = 0; i < split.length; i++) {
                // As a result, a string field whose actual text was the word null also comes back
                // as Java null.
                if ("null".equals(split[i])) {
                    split[i] = null;
                }
            }
            try {
                // Positions 0 to 30 match serialize() one for one. Reordering one side without the
                // other shifts every later field.
                this.name = split[0];
                this.description = split[1];
                // Integer.valueOf throws on a null entry or non-numeric text, which ends parsing
                // at that field. Fields assigned before it keep their new values, and the method
                // returns false.
                this.version = Integer.valueOf(split[2]);
                this.url = split[3];
                this.priority = Integer.valueOf(split[4]);
                this.path = split[5];
                this.author = split[6];
                this.category = split[7];
                this.level = Integer.valueOf(split[8]);
                this.host = split[9];
                this.token = split[10];
                this.region = split[11];
                this.locale = split[12];
                this.label = split[13];
                this.sourceTag = split[14];
                this.count = Integer.valueOf(split[15]);
                this.status = Integer.valueOf(split[16]);
                this.mode = split[17];
                // Positions 18 and 19 hold index and offset, which come right after mode in the
                // flat form, unlike the order in readJson().
                this.index = Integer.valueOf(split[18]);
                this.offset = Integer.valueOf(split[19]);
                this.retries = Integer.valueOf(split[20]);
                this.timeout = Integer.valueOf(split[21]);
                this.summary = split[22];
                this.width = Integer.valueOf(split[23]);
                this.height = Integer.valueOf(split[24]);
                this.depth = Integer.valueOf(split[25]);
                this.sortOrder = Integer.valueOf(split[26]);
                this.header = split[27];
                this.footer = split[28];
                // Reads back the text that StringBuffer.append(double) wrote, for example 1.5 or
                // 0.0, so ratio survives the round trip.
                this.ratio = Double.valueOf(split[29]);
                this.suffix = split[30];
                // Reached only when all 31 positions exist and every number parsed; any extra
                // entries past position 30 are ignored.
                success = true;
            } catch (Exception e) {
                if (DebugLog.enabled) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    public String serialize() {
        // Each field, including the last, is followed by the separator, so the output ends with
        // one. A null reference is written as the text null; for example, a record with no name
        // starts with null and then the separator.
        StringBuffer sb = new StringBuffer();
        // String fields must not contain the separator, or parse() would see extra entries and
        // every later position would shift.
        sb.append(this.name).append(separator);
        sb.append(this.description).append(separator);
        // Ints and the double are written as their default decimal text, which parse() reads back
        // with valueOf.
        sb.append(this.version).append(separator);
        sb.append(this.url).append(separator);
        sb.append(this.priority).append(separator);
        sb.append(this.path).append(separator);
        sb.append(this.author).append(separator);
        sb.append(this.category).append(separator);
        sb.append(this.level).append(separator);
        sb.append(this.host).append(separator);
        sb.append(this.token).append(separator);
        sb.append(this.region).append(separator);
        sb.append(this.locale).append(separator);
        sb.append(this.label).append(separator);
        sb.append(this.sourceTag).append(separator);
        sb.append(this.count).append(separator);
        sb.append(this.status).append(separator);
        sb.append(this.mode).append(separator);
        sb.append(this.index).append(separator);
        sb.append(this.offset).append(separator);
        sb.append(this.retries).append(separator);
        sb.append(this.timeout).append(separator);
        sb.append(this.summary).append(separator);
        sb.append(this.width).append(separator);
        sb.append(this.height).append(separator);
        sb.append(this.depth).append(separator);
        sb.append(this.sortOrder).append(separator);
        sb.append(this.header).append(separator);
        sb.append(this.footer).append(separator);
        sb.append(this.ratio).append(separator);
        sb.append(this.suffix).append(separator);
        return sb.toString();
    }

    @Override
    public String toString() {
        // Puts a decoded label before each value, and null fields print as null. Unlike
        // serialize(), it includes note and extra and leaves out index.
        return XorDecoder.decode(NameLabels.nameLabel) + this.name
                + XorDecoder.decode(FieldLabels.descriptionLabel) + this.description
                + XorDecoder.decode(FieldLabels.versionLabel) + this.version
                + XorDecoder.decode(FieldLabels.urlLabel) + this.url
                + XorDecoder.decode(FieldLabels.priorityLabel) + this.priority
                + XorDecoder.decode(FieldLabels.pathLabel) + this.path
                + XorDecoder.decode(FieldLabels.authorLabel) + this.author
                + XorDecoder.decode(FieldLabels.categoryLabel) + this.category
                + XorDecoder.decode(FieldLabels.levelLabel) + this.level
                + XorDecoder.decode(HostLabels.hostLabel) + this.host
                + XorDecoder.decode(TokenLabels.tokenLabel) + this.token
                + XorDecoder.decode(TokenLabels.regionLabel) + this.region
                + XorDecoder.decode(LocaleLabels.localeLabel) + this.locale
                + XorDecoder.decode(LocaleLabels.labelLabel) + this.label
                + XorDecoder.decode(LocaleLabels.sourceTagLabel) + this.sourceTag
                + XorDecoder.decode(LocaleLabels.countLabel) + this.count
                + XorDecoder.decode(StatusLabels.statusLabel) + this.status
                + XorDecoder.decode(ModeLabels.modeLabel) + this.mode
                + XorDecoder.decode(ModeLabels.retriesLabel) + this.retries
                + XorDecoder.decode(ModeLabels.timeoutLabel) + this.timeout
                + XorDecoder.decode(SummaryLabels.summaryLabel) + this.summary
                + XorDecoder.decode(SummaryLabels.widthLabel) + this.width
                + XorDecoder.decode(DimensionLabels.heightLabel) + this.height
                + XorDecoder.decode(DimensionLabels.offsetLabel) + this.offset
                + XorDecoder.decode(DimensionLabels.depthLabel) + this.depth
                + XorDecoder.decode(DimensionLabels.sortOrderLabel) + this.sortOrder
                + XorDecoder.decode(ServiceKeys.headerLabel) + this.header
                + XorDecoder.decode(ServiceKeys.footerLabel) + this.footer
                + XorDecoder.decode(ServiceKeys.noteLabel) + this.note
                + XorDecoder.decode(ServiceKeys.ratioLabel) + this.ratio
                + XorDecoder.decode(ServiceKeys.extraLabel) + this.extra
                + XorDecoder.decode(ServiceKeys.suffixLabel) + this.suffix
                + XorDecoder.decode(ServiceKeys.endLabel);
    }
}
