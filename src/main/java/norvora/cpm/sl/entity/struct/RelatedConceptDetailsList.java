/*
 * Wraps a typed ValueList of RelatedConceptDetails; the constructor creates the list empty and,
 * being final, it is filled in place rather than replaced.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatedConceptDetailsList
  extends
    norvora.util.type.struct.Struct<RelatedConceptDetailsList> {

  public RelatedConceptDetailsList() {

    dtls = new norvora.util.type.ValueList<RelatedConceptDetails>(
      RelatedConceptDetails.class);
  }

  public final norvora.util.type.ValueList<RelatedConceptDetails> dtls;

  private static final long serialVersionUID = -385747990L;

}
