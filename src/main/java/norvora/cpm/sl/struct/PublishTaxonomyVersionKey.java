/*
 * Pairs a processing date, starting at kZeroDate, with a taxonomy version ID, starting at 0, for a
 * publishing step.
 */
package norvora.cpm.sl.struct;

public final class PublishTaxonomyVersionKey extends norvora.util.type.struct.Struct<PublishTaxonomyVersionKey> {
  public norvora.util.type.Date processingDate;
  public long taxonomyVersionID;

  public PublishTaxonomyVersionKey() {
    super();
    processingDate = (norvora.util.type.Date.kZeroDate);
    taxonomyVersionID = 0L;
  }

  private static final long serialVersionUID = 1752927592L;

}
