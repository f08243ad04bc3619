/*
 * Maps the Parse class "Foto": a child id number, a title string, and the image itself held as a
 * ParseFile under the key "foto", which getFotoFile and setFotoFile read and write.
 */
package ers.babygest_clientes.ParseModel;

import com.parse.ParseClassName;
import com.parse.ParseFile;
import com.parse.ParseObject;

@ParseClassName("Foto")
public class Foto extends ParseObject {
	
	
	public Foto(){
		
	}
	
	public int getIdNinyo() {
		return getInt("idNinyo");
	  }

	  public void setIdNinyo(int idNinyo) {
	    put("idNinyo", idNinyo);
	  }
	
	public String getTitulo() {
		return getString("titulo");
	  }

	  public void setTitulo(String titulo) {
	    put("titulo", titulo);
	  }
	  
	public ParseFile getFotoFile() {
	    return getParseFile("foto");
	  }

	  public void setFotoFile(ParseFile value) {
	    put("foto", value);
	  }
	

}
