/*
 * Maps the Parse class "BannerParse", which stores one image address string under the key
 * "urlFoto".
 */
package ers.babygest_clientes.ParseModel;

import com.parse.ParseClassName;
import com.parse.ParseObject;

@ParseClassName("BannerParse")
public class BannerParse extends ParseObject {
	
	public BannerParse(){
		
	}
	  
	  public String getUrlFoto() {
		    return getString("urlFoto");
	  }

	  public void setUrlFoto(String urlFoto) {
	    put("urlFoto", urlFoto);
	  }

}
