package norvora.cpm.sl.mapper.intf;

import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Process interface with no methods declared here.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface ServiceGroupSearchMapper {

}
