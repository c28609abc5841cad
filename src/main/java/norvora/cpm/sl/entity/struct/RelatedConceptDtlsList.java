/*
 * Holds a final ValueList of RelatedConceptDtls, created empty in the constructor so callers add
 * entries to it in place.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptDtlsList
  extends
    norvora.util.type.struct.Struct<RelatedConceptDtlsList> {

  public RelatedConceptDtlsList() {

    dtls = new norvora.util.type.ValueList<RelatedConceptDtls>(
      RelatedConceptDtls.class);
  }

  public final norvora.util.type.ValueList<RelatedConceptDtls> dtls;

  private static final long serialVersionUID = -1672374776L;

}
