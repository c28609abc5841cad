/*
 * Wraps the same-named sl.struct class, which must be fully qualified here because the simple
 * names clash.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class PaperRosterDocumentDetails extends
  Struct<PaperRosterDocumentDetails> {

  public norvora.cpm.sl.struct.PaperRosterDocumentDetails paperRosterDocumentDetails = new norvora.cpm.sl.struct.PaperRosterDocumentDetails();

  private static final long serialVersionUID = -471322386L;

}
