/*
 * Wraps a final ValueList of RelatedConceptNameLinkDtls, created empty by the constructor; since
 * the field cannot be reassigned, callers add entries to this list.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptNameLinkDtlsList
  extends
    norvora.util.type.struct.Struct<RelatedConceptNameLinkDtlsList> {

  public RelatedConceptNameLinkDtlsList() {

    dtls = new norvora.util.type.ValueList<RelatedConceptNameLinkDtls>(
      RelatedConceptNameLinkDtls.class);
  }

  public final norvora.util.type.ValueList<RelatedConceptNameLinkDtls> dtls;

  private static final long serialVersionUID = 199121533L;

}
