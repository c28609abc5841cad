package norvora.cpm.facade.struct;

/**
 * The structure containing a list of in edit term related term details.
 * 
 */
public final class ListRelatedTermsForInEditTermDetails extends norvora.util.type.struct.Struct<ListRelatedTermsForInEditTermDetails> {

  /**
   * The ID of the taxonomy in edit data, to which the related concept will be
   * added.
   */
  public long taxonomyInEditDataID = 0L;
  /**
   * The URL of the action for viewing the list of related term for the
   * in edit term.
   */
  public String actionURL = "";
  /**
   * The Boolean flag to determine whether the related term can be modified
   * or not.
   */
  public boolean isPublished = false;
  /**
   * The URL of the action for viewing the term of the related terms.
   */
  public String viewTermActionURL = "";
  /**
   * The Details related to a related term.
   */
  public final norvora.util.type.ValueList<InEditTermRelatedTermDetails> details = new norvora.util.type.ValueList<InEditTermRelatedTermDetails>(norvora.cpm.facade.struct.InEditTermRelatedTermDetails.class);
  /**
   * The messager of type of InformationalMsgDtlsList.
   */
  public norvora.core.struct.InformationalMsgDtlsList informationalMsgDtlsList = new norvora.core.struct.InformationalMsgDtlsList();
  /**
   * Fixed serialization ID; changing it makes older serialized instances unreadable. The details
   * list is final and created empty, so it is never null and is filled in place. The message list
   * field is not final and can be reassigned by callers.
   */
  private static final long serialVersionUID = -1319074534L;
}
