package norvora.taxonomy.sl.search.intf;

import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * @ignore
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface TaxonomyMapper {

}
