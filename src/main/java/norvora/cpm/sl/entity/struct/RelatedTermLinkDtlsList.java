/*
 * Holds a final ValueList of RelatedTermLinkDtls that the constructor creates empty; callers fill
 * this list in place.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedTermLinkDtlsList
  extends
    norvora.util.type.struct.Struct<RelatedTermLinkDtlsList> {

  public RelatedTermLinkDtlsList() {

    dtls = new norvora.util.type.ValueList<RelatedTermLinkDtls>(
      RelatedTermLinkDtls.class);
  }

  public final norvora.util.type.ValueList<RelatedTermLinkDtls> dtls;

  private static final long serialVersionUID = 1315527739L;

}
