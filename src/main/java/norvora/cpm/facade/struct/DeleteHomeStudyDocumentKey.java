/*
 * Pairs a versionNo with the entity-layer HomeStudyDocumentKey, which is referenced by its full
 * name and starts as a new instance rather than null.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class DeleteHomeStudyDocumentKey extends Struct<DeleteHomeStudyDocumentKey> {

  private static final long serialVersionUID = -1004508927L;

  public int versionNo = 0;

  public norvora.cpm.sl.entity.struct.HomeStudyDocumentKey key = new norvora.cpm.sl.entity.struct.HomeStudyDocumentKey();

}
