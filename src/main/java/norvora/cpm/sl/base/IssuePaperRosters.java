package norvora.cpm.sl.base;

/**
 * Generate paper rosters
 */
@SuppressWarnings("serial")
public abstract class IssuePaperRosters implements
  norvora.cpm.sl.intf.IssuePaperRosters {

}
