/*
 * Combines a long taxonomyTermID with a locale string; a fresh instance holds zero and an empty
 * string.
 */
package norvora.cpm.sl.entity.struct;

public final class ReadUseReferenceByTaxonomyTermAndLocale
  extends
    norvora.util.type.struct.Struct<ReadUseReferenceByTaxonomyTermAndLocale> {

  public ReadUseReferenceByTaxonomyTermAndLocale() {

    taxonomyTermID = 0L;
    locale = "";
  }

  public long taxonomyTermID;

  public String locale;

  private static final long serialVersionUID = 137040931L;

}
