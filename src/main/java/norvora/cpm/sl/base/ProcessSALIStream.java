package norvora.cpm.sl.base;

/**
 * Base class for streamed SALI processing.
 *
 */
public abstract class ProcessSALIStream implements
  norvora.cpm.sl.intf.ProcessSALIStream {

}
