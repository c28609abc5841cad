package norvora.cpm.facade.struct;

/**
 * The structure containing a list of in edit term use reference details.
 * 
 */
public final class ListUseReferencesForInEditTermDetails extends norvora.util.type.struct.Struct<ListUseReferencesForInEditTermDetails> {

  /**
   * The ID of the taxonomy in edit data, to which the use references will be
   * added.
   */
  public long taxonomyInEditDataID = 0L;
  /**
   * The Boolean flag to determine whether the use reference can be modified
   * or not.
   */
  public boolean isPublished = false;
  /**
   * The Details related to a use reference.
   */
  public final norvora.util.type.ValueList<InEditTermUseReferenceDetails> details = new norvora.util.type.ValueList<InEditTermUseReferenceDetails>(norvora.cpm.facade.struct.InEditTermUseReferenceDetails.class);
  /**
   * The messager of type of InformationalMsgDtlsList.
   */
  public norvora.core.struct.InformationalMsgDtlsList informationalMsgDtlsList = new norvora.core.struct.InformationalMsgDtlsList();
  /**
   * Fixed serialization ID; changing it breaks reading older serialized instances. The details
   * list is final and created empty, so it is filled in place, while the message list field can
   * still be reassigned.
   */
  private static final long serialVersionUID = 1480103967L;
}
