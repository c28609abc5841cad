package norvora.cpm.sl.base;

/**
 * Base class for SALI processing.
 *
 */
public abstract class ProcessSALI implements
  norvora.cpm.sl.intf.ProcessSALI {

}
