/*
 * Holds taxonomy term detail records in a final list, created once with its element class.
 */
package norvora.cpm.facade.struct;

public final class TaxonomyTermDetailsList extends
  norvora.util.type.struct.Struct<TaxonomyTermDetailsList> {
  public final norvora.util.type.ValueList<TaxonomyTermDetails> dtls
    = new norvora.util.type.ValueList<TaxonomyTermDetails>(TaxonomyTermDetails.class);

  private static final long serialVersionUID = 33053880L;

}
