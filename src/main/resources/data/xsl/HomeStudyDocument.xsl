<?xml version="1.0" encoding="UTF-8"?>
<!-- The documents of a home study (templates HSDT1 to HSDT3: the report, the approval letter and
     the rejection letter). norvora.cpm.facade.impl.HomeStudyDocument.getTemplateDocumentAndData
     hands it with the document's data, the XML written into the document (held in its
     attachment); it lays out the text of each element of the data on a line, as plain text. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="text" encoding="UTF-8"/>
  <xsl:template match="/">
    <xsl:for-each select="//*[not(*)]">
      <xsl:value-of select="."/>
      <xsl:text>&#10;</xsl:text>
    </xsl:for-each>
  </xsl:template>
</xsl:stylesheet>
