<?xml version="1.0" encoding="UTF-8"?>
<!-- The document of a contract, to be signed (template TIC18): the text that
     norvora.cpm.facade.impl.ContractManagement.previewContract makes, given by printContract in a
     ContractDocument element inside the print document's DOCUMENT element, printed as it is. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:value-of select="//ContractDocument"/>
  </xsl:template>
</xsl:stylesheet>
