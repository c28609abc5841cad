package norvora.cpm.facade.struct;

/**
 * The structure containing the details related to Related concept elements.
 * 
 */
public final class ListRelatedConceptElementDetails extends norvora.util.type.struct.Struct<ListRelatedConceptElementDetails> {

  /**
   * The name of the tab from which the data is being requested.
   */
  public String initialListTabString = "";
  /**
   * The Boolean flag to determine whether the related concepts will be
   * published or not.
   */
  public boolean isPublished = false;
  /**
   * The list of related concept elements details.
   */
  public final norvora.util.type.ValueList<RelatedConceptElementDetails> relatedConceptElementDetails = new norvora.util.type.ValueList<RelatedConceptElementDetails>(norvora.cpm.facade.struct.RelatedConceptElementDetails.class);
  /**
   * Fixed serialization ID. Changing it makes previously serialized instances of this struct
   * unreadable, so keep it unless the serialized form is deliberately broken. The list field is
   * final, so callers fill the existing list instead of replacing it.
   */
  private static final long serialVersionUID = 1976016226L;
}
