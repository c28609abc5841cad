package norvora.cpm.sl.base;

/**
 * Provider Batch Processes
 *
 */
public abstract class ProviderBatchProcesses implements
  norvora.cpm.sl.intf.ProviderBatchProcesses {

}
