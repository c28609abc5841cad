package norvora.cpm.facade.struct;

/**
 * The structure containing a list of in edit term related concept details.
 * 
 */
public final class ListRelatedConceptsForInEditTermDetails extends norvora.util.type.struct.Struct<ListRelatedConceptsForInEditTermDetails> {

  /**
   * The ID of the taxonomy in edit data, to which the related concept will be
   * added.
   */
  public long taxonomyInEditDataID = 0L;
  /**
   * The URL of the action for viewing the list of related concepts for the
   * in edit term.
   */
  public String actionURL = "";
  /**
   * The Boolean flag to determine whether the related concept can be modified
   * or not.
   */
  public boolean isPublished = false;
  /**
   * The Details related to a related concept.
   */
  public final norvora.util.type.ValueList<InEditTermRelatedConceptDetails> details = new norvora.util.type.ValueList<InEditTermRelatedConceptDetails>(norvora.cpm.facade.struct.InEditTermRelatedConceptDetails.class);
  /**
   * The messager of type of InformationalMsgDtlsList.
   */
  public norvora.core.struct.InformationalMsgDtlsList informationalMsgDtlsList = new norvora.core.struct.InformationalMsgDtlsList();
  /**
   * Fixed serialization ID; changing it breaks deserialization of stored or transmitted instances.
   * The details list is final and starts empty, so callers add to it rather than assign a new
   * list. The message list is not final and may be replaced.
   */
  private static final long serialVersionUID = 1564612386L;
}
