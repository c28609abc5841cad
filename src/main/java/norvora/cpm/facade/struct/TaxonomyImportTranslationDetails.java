/*
 * Identifies a taxonomy version and a language for an import translation, with a flag for whether
 * that translation is new.
 */
package norvora.cpm.facade.struct;

public final class TaxonomyImportTranslationDetails extends
  norvora.util.type.struct.Struct<TaxonomyImportTranslationDetails> {
  public long taxonomyVersionID = 0L;

  public boolean isNewTranslation = false;

  public String language = "";

  private static final long serialVersionUID = 462816006L;

}
