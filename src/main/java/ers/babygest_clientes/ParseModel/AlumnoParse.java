/*
 * Represents a child record of the Parse class "AlumnoParse", reading and writing its stored
 * fields by key through the inherited ParseObject get and put calls. Beside those keys it holds
 * one DiarioParse and a list of them in plain Java fields, which callers fill and read back. These
 * fields are never written with put, so they stay in this instance only and are not part of the
 * stored record.
 */
package ers.babygest_clientes.ParseModel;

import com.parse.ParseClassName;
import com.parse.ParseObject;

import java.util.List;

@ParseClassName("AlumnoParse")
public class AlumnoParse extends ParseObject {
	
	
	/**
	 * Set only through setDiario; it stays null until a caller assigns it.
	 */
	private DiarioParse diario;
	private List<DiarioParse> diarioList;
	
	// Getters and Setters locales
	
	public DiarioParse getDiario() {
		return diario;
	}

	public void setDiario(DiarioParse diario) {
		this.diario = diario;
	}

	public List<DiarioParse> getDiarioList() {
		return diarioList;
	}

	public void setDiarioList(List<DiarioParse> diarioList) {
		this.diarioList = diarioList;
	}
	
	// Getters and setters heredados
	
	public int getIdNinyo() {
	    // Reads the integer key "idNinyo", the same key name that DiarioParse and Foto store for a
	    // child id.
	    return getInt("idNinyo");
	}

	public void setIdNinyo(int idNinyo) {
	    put("idNinyo", idNinyo);
	}
 
	public String getNombreNinyo() {
		return getString("nombreNinyo");
	  }

	  public void setNombreNinyo(String nombreNinyo) {
	    put("nombreNinyo", nombreNinyo);
	  }
	  
	  public String getNombrePadre() {
		    return getString("nombrePadre");
	  }

	  public void setNombrePadre(String nombrePadre) {
	    put("nombrePadre", nombrePadre);
	  }
	  
	  public String getUrlFoto() {
		    return getString("urlFoto");
	  }

	  public void setUrlFoto(String urlFoto) {
	    put("urlFoto", urlFoto);
	  }
	  
	  public String getTlfContacto() {
		    return getString("tlfContacto");
	  }

	  public void setTlfContacto(String tlfContacto) {
	    put("tlfContacto", tlfContacto);
	  }
	  
	  public String getSexo() {
		    return getString("sexo");
	  }

	  public void setSexo(String sexo) {
	    put("sexo", sexo);
	  }
	  
	  public int getIdGrupo() {
		    return getInt("idGrupo");
	  }

	  public void setIdGrupo(int idGrupo) {
	    put("idGrupo", idGrupo);
	  }

}
