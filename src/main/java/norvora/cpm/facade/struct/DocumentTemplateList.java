/*
 * Wraps a single HomeStudyDocumentTemplateList, which starts as a new instance rather than null,
 * so callers can reach it directly.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.HomeStudyDocumentTemplateList;
import norvora.util.type.struct.Struct;

public final class DocumentTemplateList extends Struct<DocumentTemplateList> {

  private static final long serialVersionUID = -1681492271L;

  public HomeStudyDocumentTemplateList list = new HomeStudyDocumentTemplateList();

}
