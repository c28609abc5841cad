/*
 * Holds a final ValueList typed to RelatedConceptElementDtls; the constructor creates it empty,
 * and callers then fill that same list rather than assigning a new one.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptElementDtlsList
  extends
    norvora.util.type.struct.Struct<RelatedConceptElementDtlsList> {

  public RelatedConceptElementDtlsList() {

    dtls = new norvora.util.type.ValueList<RelatedConceptElementDtls>(
      RelatedConceptElementDtls.class);
  }

  public final norvora.util.type.ValueList<RelatedConceptElementDtls> dtls;

  private static final long serialVersionUID = 225756174L;

}
