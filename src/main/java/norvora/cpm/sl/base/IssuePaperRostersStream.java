package norvora.cpm.sl.base;

/**
 * Generate paper rosters Stream Object defining the interface for this batch
 * process.
 */
@SuppressWarnings("serial")
public abstract class IssuePaperRostersStream implements
  norvora.cpm.sl.intf.IssuePaperRostersStream {

}
