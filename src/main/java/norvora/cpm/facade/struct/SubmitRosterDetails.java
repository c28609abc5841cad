/*
 * Records a roster submission date and version number alongside both a roster identifier and a
 * core entity roster key struct.
 */
package norvora.cpm.facade.struct;

public final class SubmitRosterDetails extends
  norvora.util.type.struct.Struct<SubmitRosterDetails> {
  public norvora.util.type.Date dateSubmitted = norvora.util.type.Date.kZeroDate;

  public int versionNo = 0;

  public long rosterID = 0L;

  public norvora.core.sl.entity.struct.RosterKey key
    = new norvora.core.sl.entity.struct.RosterKey();

  private static final long serialVersionUID = 432354918L;

}
