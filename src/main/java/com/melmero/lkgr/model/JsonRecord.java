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
    public boolean enabled = false;
    public boolean visible = false;
    public boolean locked = false;
    public String note;
    public String extra;
    public int index = -1;
    public int offset = 0;

    @Override
    public String getTableName() {
        return XorDecoder.decode(ServiceKeys.tableName);
    }

    @Override
    public void readJson(JSONObject json) {
        if (json != null)
            try {
                this.name = json.isNull(XorDecoder.decode(NameKeys.keyBytes)) ? null : json.getString(XorDecoder.decode(NameKeys.keyBytes));
                this.description = json.isNull(XorDecoder.decode(CodeTags.descriptionKey)) ? null : json.getString(XorDecoder.decode(CodeTags.descriptionKey));
                this.version = json.isNull(XorDecoder.decode(CodeTags.versionKey)) ? -1 : json.getInt(XorDecoder.decode(CodeTags.versionKey));
                this.url = json.isNull(XorDecoder.decode(CodeTags.urlKey)) ? null : json.getString(XorDecoder.decode(CodeTags.urlKey));
                this.priority = json.isNull(XorDecoder.decode(CodeTags.priorityKey)) ? -1 : json.getInt(XorDecoder.decode(CodeTags.priorityKey));
                this.path = json.isNull(XorDecoder.decode(PathKeys.pathKey)) ? null : json.getString(XorDecoder.decode(PathKeys.pathKey));
                this.author = json.isNull(XorDecoder.decode(PathKeys.authorKey)) ? null : json.getString(XorDecoder.decode(PathKeys.authorKey));
                this.category = json.isNull(XorDecoder.decode(CategoryKeys.categoryKey)) ? null : json.getString(XorDecoder.decode(CategoryKeys.categoryKey));
                this.level = json.isNull(XorDecoder.decode(LevelKeys.levelKey)) ? -1 : json.getInt(XorDecoder.decode(LevelKeys.levelKey));
                this.host = json.isNull(XorDecoder.decode(HostKeys.hostKey)) ? null : json.getString(XorDecoder.decode(HostKeys.hostKey));
                this.token = json.isNull(XorDecoder.decode(HostKeys.tokenKey)) ? null : json.getString(XorDecoder.decode(HostKeys.tokenKey));
                this.region = json.isNull(XorDecoder.decode(HostKeys.regionKey)) ? null : json.getString(XorDecoder.decode(HostKeys.regionKey));
                this.locale = json.isNull(XorDecoder.decode(LocaleKeys.localeKey)) ? null : json.getString(XorDecoder.decode(LocaleKeys.localeKey));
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
                this.sortOrder = json.isNull(XorDecoder.decode(IntentTargets.sortOrderKey)) ? 0 : json.getInt(XorDecoder.decode(IntentTargets.sortOrderKey));
                this.header = json.isNull(XorDecoder.decode(FooterKeys.headerKey)) ? null : json.getString(XorDecoder.decode(FooterKeys.headerKey));
                this.footer = json.isNull(XorDecoder.decode(FooterKeys.footerKey)) ? null : json.getString(XorDecoder.decode(FooterKeys.footerKey));
                this.ratio = json.isNull(XorDecoder.decode(RatioKeys.ratioKey)) ? 0.0 : json.getDouble(XorDecoder.decode(RatioKeys.ratioKey));
                this.suffix = json.isNull(XorDecoder.decode(TitleStrings.suffixKey)) ? null : json.getString(XorDecoder.decode(TitleStrings.suffixKey));
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public boolean parse(String str) {
        boolean success = false;
        String[] split = AppUtils.splitString(str, separator);
        if (split != null) {
            // serialize() writes a null field as the text null
            for (int i = 0; i < split.length; i++) {
                if ("null".equals(split[i])) {
                    split[i] = null;
                }
            }
            try {
                int index2 = 0 + 1;
                this.name = split[0];
                int index3 = index2 + 1;
                this.description = split[index2];
                int index4 = index3 + 1;
                this.version = Integer.valueOf(split[index3]).intValue();
                int index5 = index4 + 1;
                this.url = split[index4];
                int index6 = index5 + 1;
                this.priority = Integer.valueOf(split[index5]).intValue();
                int index7 = index6 + 1;
                this.path = split[index6];
                int index8 = index7 + 1;
                this.author = split[index7];
                int index9 = index8 + 1;
                this.category = split[index8];
                int index10 = index9 + 1;
                this.level = Integer.valueOf(split[index9]).intValue();
                int index11 = index10 + 1;
                this.host = split[index10];
                int index12 = index11 + 1;
                this.token = split[index11];
                int index13 = index12 + 1;
                this.region = split[index12];
                int index14 = index13 + 1;
                this.locale = split[index13];
                int index15 = index14 + 1;
                this.label = split[index14];
                int index16 = index15 + 1;
                this.sourceTag = split[index15];
                int index17 = index16 + 1;
                this.count = Integer.valueOf(split[index16]).intValue();
                int index18 = index17 + 1;
                this.status = Integer.valueOf(split[index17]).intValue();
                int index19 = index18 + 1;
                this.mode = split[index18];
                int index20 = index19 + 1;
                this.index = Integer.valueOf(split[index19]).intValue();
                int index21 = index20 + 1;
                this.offset = Integer.valueOf(split[index20]).intValue();
                int index22 = index21 + 1;
                this.retries = Integer.valueOf(split[index21]).intValue();
                int index23 = index22 + 1;
                this.timeout = Integer.valueOf(split[index22]).intValue();
                int index24 = index23 + 1;
                this.summary = split[index23];
                int index25 = index24 + 1;
                this.width = Integer.valueOf(split[index24]).intValue();
                int index26 = index25 + 1;
                this.height = Integer.valueOf(split[index25]).intValue();
                int index27 = index26 + 1;
                this.depth = Integer.valueOf(split[index26]).intValue();
                int index28 = index27 + 1;
                this.sortOrder = Integer.valueOf(split[index27]).intValue();
                int index29 = index28 + 1;
                this.header = split[index28];
                int index30 = index29 + 1;
                this.footer = split[index29];
                int index31 = index30 + 1;
                this.ratio = Double.valueOf(split[index30]).doubleValue();
                this.suffix = split[index31];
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
        StringBuffer sb = new StringBuffer();
        sb.append(this.name).append(separator);
        sb.append(this.description).append(separator);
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
        return XorDecoder.decode(NameLabels.nameKey) + this.name
                + XorDecoder.decode(FieldLabels.descriptionLabel) + this.description
                + XorDecoder.decode(FieldLabels.versionLabel) + this.version
                + XorDecoder.decode(FieldLabels.urlLabel) + this.url
                + XorDecoder.decode(FieldLabels.priorityLabel) + this.priority
                + XorDecoder.decode(FieldLabels.pathLabel) + this.path
                + XorDecoder.decode(FieldLabels.authorLabel) + this.author
                + XorDecoder.decode(FieldLabels.categoryLabel) + this.category
                + XorDecoder.decode(FieldLabels.levelLabel) + this.level
                + XorDecoder.decode(HostLabels.hostKey) + this.host
                + XorDecoder.decode(TokenLabels.tokenKey) + this.token
                + XorDecoder.decode(TokenLabels.regionKey) + this.region
                + XorDecoder.decode(ItemKeys.localeKey) + this.locale
                + XorDecoder.decode(ItemKeys.labelKey) + this.label
                + XorDecoder.decode(ItemKeys.sourceTagKey) + this.sourceTag
                + XorDecoder.decode(ItemKeys.countKey) + this.count
                + XorDecoder.decode(StatusLabels.statusLabel) + this.status
                + XorDecoder.decode(SerialKeys.modeKey) + this.mode
                + XorDecoder.decode(SerialKeys.retriesKey) + this.retries
                + XorDecoder.decode(SerialKeys.timeoutKey) + this.timeout
                + XorDecoder.decode(SummaryLabels.summaryKey) + this.summary
                + XorDecoder.decode(SummaryLabels.widthKey) + this.width
                + XorDecoder.decode(DimensionLabels.heightKey) + this.height
                + XorDecoder.decode(DimensionLabels.offsetKey) + this.offset
                + XorDecoder.decode(DimensionLabels.depthKey) + this.depth
                + XorDecoder.decode(DimensionLabels.sortOrderKey) + this.sortOrder
                + XorDecoder.decode(ServiceKeys.headerKey) + this.header
                + XorDecoder.decode(ServiceKeys.footerKey) + this.footer
                + XorDecoder.decode(ServiceKeys.noteKey) + this.note
                + XorDecoder.decode(ServiceKeys.ratioKey) + this.ratio
                + XorDecoder.decode(ServiceKeys.extraKey) + this.extra
                + XorDecoder.decode(ServiceKeys.suffixKey) + this.suffix
                + XorDecoder.decode(ServiceKeys.separatorKey);
    }
}
