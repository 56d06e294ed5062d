package uk.zenlaro.sellyourbooks.modules.trade
