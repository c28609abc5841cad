package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of the home study document templates.
 */
public final class HomeStudyDocumentTemplateList
  extends Struct<HomeStudyDocumentTemplateList> {

  // ___________________________________________________________________________
  /**
   * The list of home study document templates that can be retrieved.
   */
  public final ValueList<HomeStudyDocumentTemplateDetails> listDtls =
    new ValueList<HomeStudyDocumentTemplateDetails>(
      HomeStudyDocumentTemplateDetails.class);

  // ___________________________________________________________________________
  private static final long serialVersionUID = 553493736L;

}
