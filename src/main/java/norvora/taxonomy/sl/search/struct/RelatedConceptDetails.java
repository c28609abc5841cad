/*
 * Struct that wraps the related list of RelatedConceptDetail entries.
 */
package norvora.taxonomy.sl.search.struct;

/**
 * @ignore
 *
 */
public final class RelatedConceptDetails extends norvora.util.type.struct.Struct<RelatedConceptDetails> {

  public final norvora.util.type.ValueList<RelatedConceptDetail> related;

/*
 * Constructor
 */
  public RelatedConceptDetails() {

    // The list is final, so it starts empty here and is filled in place, never reassigned.
    this.related = new norvora.util.type.ValueList<RelatedConceptDetail>(
      RelatedConceptDetail.class);

  }

  private static final long serialVersionUID = -30650185L;
}
