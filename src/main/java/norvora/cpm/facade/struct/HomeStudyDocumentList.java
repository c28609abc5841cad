package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.HomeStudyDocumentDtlsList;

/**
 * Facade list of home study documents, carried together with the context description shown
 * alongside them. Both fields start as empty structs.
 */
public final class HomeStudyDocumentList
  extends norvora.util.type.struct.Struct<HomeStudyDocumentList> {

  /** The context description related parameters. */
  public ContextDescriptionDetails contextDescription =
    new ContextDescriptionDetails();

  /** The home study document list and details. */
  public HomeStudyDocumentDtlsList list =
    new HomeStudyDocumentDtlsList();

  private static final long serialVersionUID = -1138793185L;
}
