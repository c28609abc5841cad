/*
 * Search key struct with taxonomyName, locale, useReference, relatedConceptName and code, all as
 * strings.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class TaxonomySearchKey extends norvora.util.type.struct.Struct<TaxonomySearchKey> {

  public String taxonomyName;
  public String locale;
  public String useReference;
  public String relatedConceptName;
  public String code;

/*
 * Constructor
 */
  public TaxonomySearchKey() {

    // Every criterion starts empty, so a criterion that is not set is an empty string, not null.
    this.taxonomyName = "";
    this.locale = "";
    this.useReference = "";
    this.relatedConceptName = "";
    this.code = "";

  }

  private static final long serialVersionUID = -781234454L;
}
